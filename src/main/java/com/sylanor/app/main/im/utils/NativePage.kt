/*
 * Sealed set of native screens a scanned link can name, keyed by page value.
 */
package com.sylanor.app.main.im.utils

sealed class NativePage(pageIndex: String) {

    /**
     * 用户详情
     */
    data class UserDetail(val userId: String) : NativePage("100201")

    data class Unknown(val pageIndex: String) : NativePage(pageIndex)

}
