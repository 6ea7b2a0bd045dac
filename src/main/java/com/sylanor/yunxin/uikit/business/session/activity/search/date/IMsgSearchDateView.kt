package com.sylanor.yunxin.uikit.business.session.activity.search.date

import com.cg.baseproject.base.BaseView

/**
 * 按照日期搜索
 */
interface IMsgSearchDateView : BaseView {
}
