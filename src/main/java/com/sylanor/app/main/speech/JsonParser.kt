package com.sylanor.app.main.speech

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the text out of a dictation (IAT) result: the first candidate word of each segment,
 * `{"ws":[{"cw":[{"w":"..."}]}]}`, joined in order; anything unreadable gives "".
 */
object JsonParser {
    fun parseIatResult(json: String?): String {
        val text = StringBuilder()
        try {
            val words = JSONObject(json ?: return "").optJSONArray("ws") ?: return ""
            for (i in 0 until words.length()) {
                val candidates = words.getJSONObject(i).optJSONArray("cw") ?: continue
                if (candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).optString("w"))
                }
            }
        } catch (e: JSONException) {
            return ""
        }
        return text.toString()
    }
}
