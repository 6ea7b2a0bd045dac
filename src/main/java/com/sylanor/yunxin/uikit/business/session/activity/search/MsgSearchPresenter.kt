package com.sylanor.yunxin.uikit.business.session.activity.search

import com.sylanor.base.BasePresenter

/**
 * 消息搜索
 */
class MsgSearchPresenter : BasePresenter<IMsgSearchView>() {
}
