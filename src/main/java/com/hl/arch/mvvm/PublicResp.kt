/*
 * Generic response wrapper whose JSON "data" field maps to respBody through Gson; code() and
 * message() return empty strings in place of null.
 */
package com.hl.arch.mvvm

import com.google.gson.annotations.SerializedName

open class PublicResp<T>(
    var code: String? = null,
    var msg: String? = null,
    @SerializedName("data")
    var respBody: T? = null
) {
    fun code(): String {
        return code ?: ""
    }

    fun message(): String {
        return msg ?: ""
    }

    override fun toString(): String {
        return "PublicResp(code=$code, msg=$msg, data=$respBody)"
    }
}
