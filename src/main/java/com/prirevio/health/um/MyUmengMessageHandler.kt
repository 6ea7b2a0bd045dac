/*
 * Handles Umeng push callbacks. Notification messages are shown by the default handling and then
 * logged. Custom messages are logged and then reported to the tracking SDK as clicks.
 * Notifications are built entirely by the parent class.
 */
package com.prirevio.health.um

import android.app.Notification
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage

class MyUmengMessageHandler(val context: Context) : UmengMessageHandler() {
    private val TAG = "MyUmengMessageHandler"
    /** 接收通知消息，用于自定义通知的相关处理，若不使用自定义消息，参数体中的通知消息直接展示就可以。  */
    override fun dealWithNotificationMessage(context: Context?, msg: UMessage) {
        //调用super，会展示通知，不调用super，则不展示通知。
        super.dealWithNotificationMessage(context, msg)

        Log.i(
            TAG,
            "notification receiver:" + msg.raw
        )
    }

    /** 接收自定义消息，自定义消息不展示在通知栏，用于APP内容的更新等  */
    override fun dealWithCustomMessage(context: Context?, msg: UMessage) {
        super.dealWithCustomMessage(context, msg)
        Log.i(
            TAG,
            "custom receiver:" + msg.raw
        )
        //调用统计SDK
        Handler(Looper.getMainLooper()).post(Runnable {
            // This context is the method's nullable parameter, which shadows the constructor
            // property.
            UTrack.getInstance(context).trackMsgClick(msg)
        })
    }

    /** 构建通知，使用默认处理  */
    override fun getNotification(context: Context?, msg: UMessage?): Notification {
        return super.getNotification(context, msg)
    }
}
