/*
 * Data holder that pairs a date string with an integer message flag.
 */
package com.sylanor.yunxin.uikit.business.session.activity.bean

data class MsgSearchDateBean(
    var date: String = "",//时间戳
    var hasMsg: Int = 0//当天是否有消息，0无，1有
)
