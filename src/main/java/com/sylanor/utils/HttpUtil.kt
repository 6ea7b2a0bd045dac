/*
 * Treats any string containing "http" as a URL, wherever it occurs.
 */
package com.sylanor.utils

fun String.isUrl() = contains("http") || contains("https")
