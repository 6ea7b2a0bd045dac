/*
 * Opens the ZXing capture screen once the camera permission is granted, then turns the returned
 * Intent back into text. startScan starts CaptureActivity for result with the source's code as
 * request code, so the caller's onActivityResult tells plugin scans from native scans by that
 * code. The content is then read by originalScanInfo as it is, or by parseScanInfo as a prefix, a
 * dot and a payload. Failures show short toasts.
 */
package com.sylanor.common.controler

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cg.baseproject.utils.StringUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.sylanor.R
import com.sylanor.utils.ToastUtils
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * desc:扫码管理类
 *
 * 1.插件方式触发扫码
 * 2.原生页面触发扫码
 */

object ScanMgr {

    /**
     * 扫码来源
     *
     * @param code 扫码请求码
     * @param desc 来源描述
     */
    enum class ScanSource(val code: Int, val desc: String) {
        /**
         * The two codes must stay distinct so that results can be told apart.
         */
        PLUGIN(600, "插件"),
        NATIVE(601, "原生"),
    }

    /**
     * 权限申请完成直接调起扫码
     */
    @JvmStatic
    fun startScan(activity: FragmentActivity, scanSource: ScanSource) {
        startScan(scanSource.code, activity)
    }

    /**
     * 申请相机权限后调起扫码
     */
    private fun startScan(activityCode: Int, activity: FragmentActivity) {
        // onNext receives whether the camera permission was granted; a denial only shows a toast.
        RxPermissions(activity)
            .request(Manifest.permission.CAMERA)
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        val intent = Intent(activity, CaptureActivity::class.java)
                        val config = ZxingConfig()//ZxingConfig 设置二维码扫码的配置
                        config.isPlayBeep = true//是否播放扫描声音
                        config.isShake = true//是否震动
                        config.isDecodeBarCode = true //是否扫描条形码
                        // The color fields take resource ids, not color values.
                        config.reactColor = R.color.mainBlue//设置扫描框四个角的颜色
                        config.frameLineColor = R.color.mainBlue//设置扫描框边框颜色
                        config.isFullScreenScan = false//是否全屏扫描，设为false则只会在扫描框中扫描
                        config.scanLineColor = R.color.mainBlue//设置扫码线的颜色
                        intent.putExtra("zxingConfig", config)
                        // The result returns to this activity's onActivityResult with activityCode
                        // as its request code.
                        activity.startActivityForResult(intent, activityCode)

                    } else {
                        ToastUtils.showShort("权限拒绝，无法使用手机摄像头扫码~")
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    /**
     * 解析二维码信息
     */
    private fun parseScanInfo(
        context: Context,
        scanState: Int,
        intent: Intent?
    ): String {
        // A null intent shows a toast and returns an empty string; the return inside run leaves
        // the whole method.
        intent ?: ToastUtils.showShort("请扫描正确的二维码~").run {
            return ""
        }
        //二维码格式：前缀.内容，前缀需与 scanState 一致

        var codeContent = intent?.getStringExtra("codedContent")
        if (codeContent.isNullOrBlank()) {
            ToastUtils.showShort("请扫描正确的二维码~").run {
                return ""
            }
        }

        //预判二维码有效性
        StringUtils.nullToEmpty(codeContent).run {
            // Any content containing http is rejected before the prefix is checked.
            if (contains("http")) {
                ToastUtils.showShort("请扫描正确的二维码~").run {
                    return ""
                }
            }
        }

        codeContent?.apply {
            // For example, "600.abc" with scanState 600 splits into prefix 600 and payload abc,
            // and abc is returned; "600.a.b" has three parts and is rejected with a toast.
            var codeArray = split(Regex("\\.")).toTypedArray()//'.'字符可能与任何字符匹配，所以切割字符串必须用"\\."或用[.]代替
            if (codeArray.size == 2) {
                var prefix = codeArray[0]
                var content = codeArray[1]
                // A two-part code whose prefix differs from scanState returns an empty string with
                // no toast.
                if (StringUtils.equalsStr(prefix, scanState.toString())) {
                    return content
                }
            } else {
                ToastUtils.showShort("请扫描正确的二维码~")
                return ""
            }
        }
        return ""
    }

    @JvmStatic
    fun originalScanInfo(context: Context?, intent: Intent?): String? {
        // The return type is nullable, but every path returns a string, empty when the data is
        // missing.
        intent ?: ToastUtils.showShort("未识别到有效信息~").run {
            return ""
        }
        var codeContent = intent?.getStringExtra("codedContent")
        if (codeContent.isNullOrBlank()) {
            ToastUtils.showShort("未识别到有效信息~").run {
                return ""
            }
        }
        StringUtils.nullToEmpty(codeContent).run {
            contains("portal.example")
        }
        // Any non-blank content is returned as scanned, with no prefix or http check.
        return codeContent
    }
}
