package com.sylanor.yunxin.uikit.business.session.activity.search.date

import com.sylanor.base.BasePresenter

/**
 * 按照日期搜索
 */
class MsgSearchDatePresenter : BasePresenter<IMsgSearchDateView>() {
}
