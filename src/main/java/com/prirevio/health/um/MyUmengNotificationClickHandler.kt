package com.prirevio.health.um

import android.content.Context
import android.util.Log
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage

/**
 * Umeng push click handler: hands the notification's "code" and "type" extras to NotifyCustom,
 * then lets the base handler open the launcher activity with all the extras.
 */
class MyUmengNotificationClickHandler : UmengNotificationClickHandler() {
    private val TAG = "MyUmengNotificationClickHandler"

    /** 点击通知：自定义处理后打开应用，并把通知的 extra 传给启动页  */
    override fun handleMessage(context: Context, msg: UMessage) {
        Log.i(
            TAG,
            "notification click:" + msg.raw
        )
        // A missing or non-numeric "type" extra becomes null.
        val extra = msg.extra
        // Extras pass straight through: code may be null, and a missing extras map makes both
        // values null.
        NotifyCustom(extra?.get("code"), extra?.get("type")?.toIntOrNull()).customHandle(context)
        // Runs after the custom handling, so the base handler still opens the app with every
        // extra.
        super.handleMessage(context, msg)
    }
}
