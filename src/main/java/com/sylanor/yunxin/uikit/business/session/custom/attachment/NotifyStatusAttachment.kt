package com.sylanor.yunxin.uikit.business.session.custom.attachment

/**
 * 通知 ==》收到通知相关
 */
data class NotifyStatusAttachment(
        override var todoTitle: String?=null,
        override var todoContent:String?=null,
        override var coverUrl: String?=null,
        override var andriodJumpUrl: String?=null,
        override var status: String?=null
):StatusAttachment(todoTitle, todoContent, coverUrl, andriodJumpUrl, status, 112) {
}
