/*
 * Status card with type code 111, otherwise the same as TaskStatusAttachment. Data-class equality
 * checks the class, so the two never compare equal.
 */
package com.sylanor.yunxin.uikit.business.session.custom.attachment

data class TodoStatusAttachment(
        override var todoTitle: String? = null, //卡片标题
        override var todoContent: String? = null, //卡片内容
        override var coverUrl: String? = null, //图片url
        override var andriodJumpUrl: String? = null, //跳转url
        override var status: String? = null, //状态
) : StatusAttachment(todoTitle, todoContent, coverUrl,andriodJumpUrl,status,111)
