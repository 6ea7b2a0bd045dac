/*
 * Holds one Boolean flag, false by default, so an unset value leaves interception off.
 */
package com.sylanor.app.main.web.entity

data class setCanInterceptBackKeyParam(
        //是否拦截返回键
        var canIntercept: Boolean = false
)
