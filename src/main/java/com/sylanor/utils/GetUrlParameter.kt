package com.sylanor.utils

import java.net.URLDecoder

object GetUrlParameter {

    /**
     * The whole URL is decoded before splitting, so encoded '&' or '=' inside values act as
     * separators.
     */
    fun getParameter(url: String): Map<String, Any> {
        val params = HashMap<String, Any>()
        try {
            val url2 = URLDecoder.decode(url, "utf-8")
            if (url2.indexOf('?') != -1) {
                // Everything after the first '?' is the query.
                val contents = url2.substring(url2.indexOf('?') + 1)

                val keyValues = contents.split("&")

                for (i in keyValues.indices) {
                    // A pair with no '=' throws, ending the parse; pairs before it stay in the
                    // map.
                    val key = keyValues[i].substring(0, keyValues[i].indexOf("="))
                    val value = keyValues[i].substring(keyValues[i].indexOf("=") + 1)

                    // A repeated key keeps its last value.
                    params[key] = value
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    fun getOneParameter(url: String, keyWord: String): String {
        // The result is empty, not null, when the key is absent or parsing fails.
        var result = ""
        try {
            val url2 = URLDecoder.decode(url, "utf-8")
            if (url2.indexOf('?') != -1) {
                val contents = url2.substring(url2.indexOf('?') + 1)

                val keyValues = contents.split("&")

                for (i in keyValues.indices) {
                    val key = keyValues[i].substring(0, keyValues[i].indexOf("="))
                    val value = keyValues[i].substring(keyValues[i].indexOf("=") + 1)

                    // The last matching pair wins, because the loop doesn't stop.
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
