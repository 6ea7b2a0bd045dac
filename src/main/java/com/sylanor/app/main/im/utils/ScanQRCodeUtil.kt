/*
 * Acts on a scanner result Intent. It reads the scanned text and checks it in a fixed order. Text
 * containing "token" is parsed as JSON and its token is sent to scan-login. Otherwise, text
 * containing "type" is routed by that URL parameter. Anything else opens in the bridge web page.
 * Because the token check runs first, text holding both words always takes the login path.
 */
package com.sylanor.app.main.im.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.ObservableHandler
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.network.RequestBusiness
import com.sylanor.utils.GetUrlParameter
import com.sylanor.utils.ToastUtils
import org.json.JSONException
import org.json.JSONObject

object ScanQRCodeUtil {

    @JvmStatic
    fun handleQRCode(context: Context, data: Intent?) {
        val scanName = getScanInfo(data)

        // getScanInfo has already shown a toast for an empty result, so this simply stops.
        if (scanName.isBlank()) {
            return
        }

        // contains matches any substring, so non-JSON text mentioning token also lands here.
        // JSONObject then throws and the exception is only printed, with no message to the user.
        if (scanName.contains("token")) {//扫描登录
            try {
                val token = JSONObject(scanName).getString("token")
                RequestBusiness.getInstance().toSubscribe(
                    RequestBusiness.getInstance().api.scanLogin(token),
                    ProgressSubscriber<Any>(object : SubscriberOnNextListener<Any>() {
                        // The success toast is shown only when the login call emits a value.
                        override fun onNext(info: Any) {
                            ToastUtils.showShort("登录成功")
                        }
                    }, context)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (scanName.contains("type")) {// 二维码有固定的跳转类型
            // 1001 opens the text as a web page, 1002 hands it to jumpNativePage, 1003 sends it to
            // the direct endpoint, and values other than 1001 to 1004 show a toast.
            when (GetUrlParameter.getOneParameter(scanName, "type")) {
                /**
                 * 普通链接url， 打开 H5
                 */
                "1001" -> MainJumpUtils.jumpToBridgeActivity(
                    context,
                    "",
                    scanName,
                    false,
                    true
                )
                /**
                 * 跳转原生自己的页面
                 */
                "1002" -> jumpNativePage(context, scanName)
                "1003" -> {
                    // The whole scanned text is posted, and success is only logged, so the user
                    // sees no feedback.
                    ObservableHandler().toSubscribe(
                        RequestBusiness.getInstance().api.direct(scanName),
                        CustomSubscriber<Any>(object : SubscriberOnNextListener<Any>() {
                            override fun onNext(t: Any) {
                                Log.d("ScanQRCodeUtil", "onNext: 扫码类型 1003 成功")
                            }
                        })
                    )
                }
                "1004" -> {

                }
                else -> {
                    Toast.makeText(context, "未知的二维码类型", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // Fallback treats the text as a URL and passes the same flags as the 1001 branch.
            MainJumpUtils.jumpToBridgeActivity(context, "", scanName, false, true)
        }
    }

    /**
     * Returns the codedContent extra only when it is non-blank. Otherwise it toasts once and
     * returns an empty string, covering a null intent, a missing extra and a blank extra.
     */
    private fun getScanInfo(intent: Intent?): String {
        if (intent == null) {
            ToastUtils.showShort("未识别到有效信息~")
        } else {
            intent.getStringExtra("codedContent")?.let {
                if (!it.isBlank()) {
                    return it
                }
            }
            ToastUtils.showShort("未识别到有效信息~")
        }
        return ""
    }

}
