/*
 * Declares the message list screen's view contract, adding nothing to BaseView.
 */
package com.sylanor.app.main.im.msglist

import com.cg.baseproject.base.BaseView

interface IMessageListView : BaseView
