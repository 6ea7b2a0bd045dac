/*
 * Carries the data for opening a new page; every field is nullable and has a default.
 */
package com.sylanor.app.main.web.entity

data class H5OpenNewPageEntity(
        var title:String? = "",
        var url:String? = "",
        var pagetransdata:String? = "",
        var html5:String? = "",
        //类型[0显示标题和回退按钮,1不显示]
        var hidden:String?="0"
)
