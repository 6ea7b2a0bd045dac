/*
 * Picks the API base address from the channel name that ChannelReaderUtil reads from the installed
 * package, and reports that channel name. Both methods read the channel through the application
 * context.
 */
package com.sylanor.common

import android.content.Context
import com.tencent.vasdolly.helper.ChannelReaderUtil

/**
 * desc:channel 渠道分包
 */
object ChannelHelper {

    @JvmStatic
    fun getBaseUrl(context: Context): String {
        // This default stays when the channel is missing or is not one of the five known names.
        var baseUrl = "https://release-api.example:8003/"//正式环境
        ChannelReaderUtil.getChannel(context.applicationContext)?.let {
            // Each known channel name maps to one address, and EnvR gives the same address as the
            // default.
            when (it) {
                "EnvD" -> {
                    baseUrl = "https://dev-api.example/"
                }
                "EnvT" -> {
                    baseUrl = "https://test-api.example/"
                }
                "EnvUat" -> {
                    baseUrl = "http://203.0.113.10:8003/"
                }
                "EnvP" -> {
                    baseUrl = "http://10.194.68.14:8001/"
                }
                "EnvR" -> {
                    baseUrl = "https://release-api.example:8003/"
                }
                else -> {

                }
            }
        }
        return baseUrl
    }

    @JvmStatic
    fun getChannel(context: Context): String {
        var channel = ChannelReaderUtil.getChannel(context.applicationContext)
        // With no channel, the chain compares fixed strings; only the last pair is equal, so the
        // result falls back to EnvR.
        return channel
            ?: if ("https://release-api.example:8003/" == "https://dev-api.example/") {
                "EnvD"
            } else if ("https://release-api.example:8003/" == "https://test-api.example/") {
                "EnvT"
            } else if ("https://release-api.example:8003/" == "http://203.0.113.10:8003/") {
                "EnvUat"
            } else if ("https://release-api.example:8003/" == "http://10.194.68.14:8001/") {
                "EnvP"
            } else if ("https://release-api.example:8003/" == "https://release-api.example:8003/") {
                "EnvR"
            } else
                "未知渠道"
    }


}
