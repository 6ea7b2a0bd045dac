/*
 * Pairs a status and message with a generic payload that serializes itself to JSON.
 */
package com.sylanor.app.main.web.entity

import com.google.gson.Gson

data class H5ReturnBean<T>(
    var status: String = "",
    var msg: String = "",
    var data: T
){
    fun toJsonString() : String{
        val gson = Gson()
        // Gson writes the status, msg and data fields of this instance.
        return gson.toJson(this)
    }
}
