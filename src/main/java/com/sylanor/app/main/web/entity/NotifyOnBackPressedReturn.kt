/*
 * Carries one Boolean result flag that defaults to false unless it is set.
 */
package com.sylanor.app.main.web.entity

data class NotifyOnBackPressedReturn(
        //是否已拦截
        var isConsumed: Boolean = false
)
