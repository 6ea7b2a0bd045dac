package com.sylanor.utils

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun TextView.text2String(): String = text.toString().trim()

/**
 * Shows the seconds left, one a second, then runs onEnd.
 */
fun TextView.timeDown(scope: CoroutineScope, seconds: Int, onEnd: () -> Unit) {
    scope.launch {
        for (left in seconds downTo 1) {
            text = left.toString()
            delay(1000)
        }
        onEnd()
    }
}

/**
 * After a code is sent: the button is disabled for 60 s and shows format with the seconds left,
 * then it gets its own text back.
 */
fun TextView.verifyCodeCountDown(scope: CoroutineScope, format: String, seconds: Int = 60) {
    val original = text
    isEnabled = false
    scope.launch {
        for (left in seconds downTo 1) {
            text = String.format(format, left)
            delay(1000)
        }
        text = original
        isEnabled = true
    }
}
