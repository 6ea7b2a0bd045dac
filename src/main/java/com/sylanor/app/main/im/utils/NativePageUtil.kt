/*
 * Maps the page query parameter of a URL to a NativePage and acts on it. The user-detail page
 * opens UserDetailActivity with the URL's userId parameter, and any other page shows a toast
 * naming the value it got.
 */
package com.sylanor.app.main.im.utils

import android.content.Context
import android.widget.Toast
import com.sylanor.app.main.im.detail.UserDetailActivity
import com.sylanor.utils.GetUrlParameter

private fun parse2NativePage(url: String): NativePage {
    // Only the value 100201 gives a UserDetail. Every other value returned by getOneParameter
    // becomes Unknown and carries that value.
    return when (val pageIndex = GetUrlParameter.getOneParameter(url, "page")) {
        "100201" -> {
            val userId = GetUrlParameter.getOneParameter(url, "userId")
            NativePage.UserDetail(userId)
        }
        else -> {
            NativePage.Unknown(pageIndex)
        }
    }
}

fun jumpNativePage(context: Context, url: String) {
    // The when over the sealed class covers both subtypes, so adding a NativePage subtype needs a
    // branch here.
    when (val page = parse2NativePage(url)) {
        is NativePage.UserDetail -> {
            UserDetailActivity.start(context, "", "", page.userId)
        }
        is NativePage.Unknown -> {
            Toast.makeText(
                context,
                "未知的原生页面， pageIndex == ${page.pageIndex}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
