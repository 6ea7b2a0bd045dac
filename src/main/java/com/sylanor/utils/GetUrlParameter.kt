/*
 * Parses the query part of a URL, everything after the first '?', into decoded key-value pairs,
 * either all at once or for a single key. Both methods split on '&', skip pairs without '=', split
 * each pair at its first '=', and decode with UTF-8.
 */
package com.sylanor.utils

import java.net.URLDecoder

object GetUrlParameter {

    /**
     * Each key and value is decoded after splitting, so an encoded '&' or '=' stays inside its
     * value.
     */
    fun getParameter(url: String): Map<String, Any> {
        val params = HashMap<String, Any>()
        try {
            if (url.indexOf('?') != -1) {
                val contents = url.substring(url.indexOf('?') + 1)

                val keyValues = contents.split("&")

                for (i in keyValues.indices) {
                    // A pair with no '=' is skipped; the remaining pairs are still read.
                    if (!keyValues[i].contains("=")) continue
                    // A decoding error stops parsing; pairs already read are kept and returned.
                    val key = URLDecoder.decode(keyValues[i].substring(0, keyValues[i].indexOf("=")), "utf-8")
                    val value = URLDecoder.decode(keyValues[i].substring(keyValues[i].indexOf("=") + 1), "utf-8")

                    params[key] = value
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * Returns an empty string when the URL has no '?' or the key is absent.
     */
    fun getOneParameter(url: String, keyWord: String): String {
        var result = ""
        try {
            if (url.indexOf('?') != -1) {
                val contents = url.substring(url.indexOf('?') + 1)

                val keyValues = contents.split("&")

                for (i in keyValues.indices) {
                    if (!keyValues[i].contains("=")) continue
                    val key = URLDecoder.decode(keyValues[i].substring(0, keyValues[i].indexOf("=")), "utf-8")
                    val value = URLDecoder.decode(keyValues[i].substring(keyValues[i].indexOf("=") + 1), "utf-8")

                    // Later matches overwrite earlier ones, so "a?x=1&x=2" yields "2".
                    if (key == keyWord) {
                        result = value
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

}
