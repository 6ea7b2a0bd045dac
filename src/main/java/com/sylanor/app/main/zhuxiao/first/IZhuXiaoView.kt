/*
 * View contract for the first step; it adds nothing to BaseView.
 */
package com.sylanor.app.main.zhuxiao.first

import com.cg.baseproject.base.BaseView

interface IZhuXiaoView : BaseView
