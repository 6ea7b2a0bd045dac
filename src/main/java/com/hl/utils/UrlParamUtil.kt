package com.hl.utils

object UrlParamUtil {
    fun getParameter(url: String): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap() //创建存储参数名和参数值的Map
        try {
            // Decoding the whole URL first means an encoded '&', '=' or '?' inside a value becomes
            // a real separator before splitting.
            val url = java.net.URLDecoder.decode(url, "utf-8")
            if (url.indexOf('?') != -1) {
                val condition: String = url.substring(url.indexOf('?') + 1)
                val arrayParameter =
                    condition.split("&").toTypedArray() //分割参数，创建参数数组
                for (i in arrayParameter.indices) {
                    // A pair without '=' makes indexOf return -1, substring throws, and the catch
                    // returns only the pairs parsed so far.
                    val n = arrayParameter[i].substring(
                        0, arrayParameter[i].indexOf("=")
                    )
                    val v = arrayParameter[i].substring(
                        arrayParameter[i].indexOf("=") + 1
                    )
                    // A repeated name keeps its last value; "a=1&a=2" gives a to "2".
                    map[n] = v
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }

    /**
     * Returns "" when the URL has no '?', the key is absent, or decoding or parsing fails.
     */
    fun getOneParameter(url: String, keyWord: String): String {
        var start = ""
        try {
            val stationUrl = java.net.URLDecoder.decode(url, "utf-8")
            if (stationUrl.indexOf('?') != -1) {
                val condition: String = stationUrl.substring(stationUrl.indexOf('?') + 1)
                val arrayParameter =
                    condition.split("&").toTypedArray() //分割参数，创建参数数组
                for (i in arrayParameter.indices) {
                    val n = arrayParameter[i].substring(
                        0, arrayParameter[i].indexOf("=")
                    )
                    val v = arrayParameter[i].substring(
                        arrayParameter[i].indexOf("=") + 1
                    )
                    // No break, so the last matching pair wins, the same as in getParameter.
                    if (n == keyWord) {
                        start = v
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return start
    }
}
