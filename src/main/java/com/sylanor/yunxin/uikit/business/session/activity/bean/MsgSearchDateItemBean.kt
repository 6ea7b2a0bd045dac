/*
 * Data holder for one day: date and weekday strings plus a boolean message flag.
 */
package com.sylanor.yunxin.uikit.business.session.activity.bean

data class MsgSearchDateItemBean(
    var date: String = "",
    var week: String = "",
    var hasMsg: Boolean = false//是否有消息
)
