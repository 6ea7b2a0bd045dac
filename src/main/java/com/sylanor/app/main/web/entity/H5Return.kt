/*
 * Wraps any payload with a fixed status and message and returns the result as JSON text.
 */
package com.sylanor.app.main.web.entity

import kotlin.jvm.JvmStatic

object H5Return {
    @JvmStatic
    fun <T> success(data:T) : String{
        return H5ReturnBean("success","操作成功",data).toJsonString()
    }
    @JvmStatic
    fun <T> fail(data:T) :String{
        return H5ReturnBean("fail","操作失败",data).toJsonString()
    }
}
