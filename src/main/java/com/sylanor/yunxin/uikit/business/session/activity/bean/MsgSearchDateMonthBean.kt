/*
 * Groups day items under a title; the list defaults to null, not empty.
 */
package com.sylanor.yunxin.uikit.business.session.activity.bean

data class MsgSearchDateMonthBean(
    var title: String = "",//年月
    var list: MutableList<MsgSearchDateItemBean>? = null
)
