/*
 * View contract for the final step; it adds nothing to BaseView.
 */
package com.sylanor.app.main.zhuxiao.complete

import com.cg.baseproject.base.BaseView

interface IZhuXiaoCompleteView : BaseView
