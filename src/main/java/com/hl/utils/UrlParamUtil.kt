/*
 * Reads the query part of a URL, the text after the first '?', as decoded name/value pairs.
 * getParameter keeps every pair in a map, while getOneParameter runs the same split-and-decode
 * loop but keeps only the value whose decoded name equals keyWord. Both catch any exception, print
 * it and return what they had gathered up to that point.
 */
package com.hl.utils

object UrlParamUtil {
    fun getParameter(url: String): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap() //创建存储参数名和参数值的Map
        try {
            // Each name and value is decoded after splitting, so an encoded '&', '=' or '?' inside
            // a value stays part of that value.
            if (url.indexOf('?') != -1) {
                // Only the first '?' starts the query, so any later '?' is kept as text inside it.
                val condition: String = url.substring(url.indexOf('?') + 1)
                val arrayParameter =
                    condition.split("&").toTypedArray() //分割参数，创建参数数组
                for (i in arrayParameter.indices) {
                    // A pair without '=' is skipped; the remaining pairs are still read.
                    if (arrayParameter[i].indexOf("=") == -1) continue
                    // The name is the text before the first '=', and the value is everything after
                    // it, so "k=a=b" gives k -> "a=b" and "=v" gives the name "".
                    val n = java.net.URLDecoder.decode(arrayParameter[i].substring(
                        0, arrayParameter[i].indexOf("=")
                    ), "utf-8")
                    val v = java.net.URLDecoder.decode(arrayParameter[i].substring(
                        arrayParameter[i].indexOf("=") + 1
                    ), "utf-8")
                    // When a name repeats, the later pair overwrites the earlier one, so
                    // "?a=1&a=2" gives a -> "2".
                    map[n] = v
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The map is empty when the URL has no '?'.
        return map
    }

    fun getOneParameter(url: String, keyWord: String): String {
        // This stays "" when keyWord never matches or the URL has no '?'.
        var value = ""
        try {
            if (url.indexOf('?') != -1) {
                val condition: String = url.substring(url.indexOf('?') + 1)
                val arrayParameter =
                    condition.split("&").toTypedArray() //分割参数，创建参数数组
                for (i in arrayParameter.indices) {
                    if (arrayParameter[i].indexOf("=") == -1) continue
                    val n = java.net.URLDecoder.decode(arrayParameter[i].substring(
                        0, arrayParameter[i].indexOf("=")
                    ), "utf-8")
                    val v = java.net.URLDecoder.decode(arrayParameter[i].substring(
                        arrayParameter[i].indexOf("=") + 1
                    ), "utf-8")
                    // The loop does not stop at the first match, so with repeated names the last
                    // match wins.
                    if (n == keyWord) {
                        value = v
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }
}
