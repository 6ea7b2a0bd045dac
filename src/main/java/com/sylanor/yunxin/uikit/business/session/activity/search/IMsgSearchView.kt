package com.sylanor.yunxin.uikit.business.session.activity.search

import com.cg.baseproject.base.BaseView

/**
 * 聊天消息搜索
 */
interface IMsgSearchView : BaseView {
}
