/*
 * Logs a bridge call name and its data at error level.
 */
package com.sylanor.app.main.web

import android.util.Log

fun logJs(`fun`: String, data: String?) {
    val tag = "logJs--->"
    Log.e(tag,"${`fun`}: $data")
}
