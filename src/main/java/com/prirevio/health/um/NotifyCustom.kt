/*
 * Parcelable holder for a push payload's code and type, both nullable and null by default.
 */
package com.prirevio.health.um

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotifyCustom(
    var code: String? = null,
    var type: Int? = null,
) : Parcelable {

    /** 自定义消息处理，目前不做任何操作 */
    fun customHandle(context: Context) {
    }
}
