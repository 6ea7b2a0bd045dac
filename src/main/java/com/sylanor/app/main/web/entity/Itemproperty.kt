/*
 * Gson maps the JSON key "2" onto maxCount, a nested MaxCount object.
 */
package com.sylanor.app.main.web.entity

import com.google.gson.annotations.SerializedName

data class Itemproperty(
        @SerializedName("2") val maxCount: MaxCount)
