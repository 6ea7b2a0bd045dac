/*
 * Shows a QR code for downloading the app and lets the user save it to the device. execute asks
 * the presenter for the code and fills in the request fields through a lambda. On success the
 * returned string is loaded into an ImageView with Glide, and the save row is enabled. Saving
 * renders the qrcode_layout view to a bitmap inside lifecycleScope and passes it to BitmapUtil,
 * which reports the result through toasts. The save action is only available after a code has
 * arrived.
 */
package com.sylanor.app.main.share

import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.cg.baseproject.model.AppConfig
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.utils.android.ToastUtils
import com.hl.utils.BitmapUtil
import com.sylanor.R
import com.sylanor.base.BaseActivity
import com.solvitec.hs.zhgd.network.bean.Extend
import kotlinx.coroutines.launch

class AppShareActivity : BaseActivity<AppSharePresenter>(), IAppShareView {
    override fun getLayoutId(): Int = R.layout.activity_app_share

    override fun execute() {
        // The lambda runs on a new QrcodeParam inside the presenter before the request is sent.
        getPresenter().getAppDownQrcode { qrcode ->
            qrcode.width = 495
            qrcode.height = 495
            qrcode.type = "1001"
            qrcode.serviceDomain = AppConfig.Network_Url
            qrcode.redirectUrl = "yjy/general/a/qrcode/callback/download/app"
            qrcode.extend = Extend(qrCodeType = "5")
        }
    }

    override fun createPresenter(): AppSharePresenter = AppSharePresenter()

    override fun initView() {
        setTitleString("APP分享")
    }

    /**
     * The save listener is set here rather than in initView, so tapping the row does nothing until
     * a code has loaded.
     */
    override fun getAppDownQrcodeSuccess(qrCodeBase64: String) {
        GlideUtil.load(this, qrCodeBase64, findViewById<ImageView>(R.id.app_download_qrcode))
        findViewById<LinearLayout>(R.id.ll_save_qrcode).setOnClickListener {
            startSaveImageAsync(qrCodeBase64)
        }
    }

    private fun startSaveImageAsync(qrCodeBase64: String) {
        Log.d(TAG, "startSaveImageAsync----->")
        lifecycleScope.launch {
            // Captures the whole qrcode_layout view, so the saved image is what is on screen, not
            // the raw string.
            val bitmap = ImageUtils.view2Bitmap(findViewById<LinearLayout>(R.id.qrcode_layout))
            BitmapUtil.saveBitmap(
                this@AppShareActivity, bitmap, "下载二维码.jpg",
                failAction = {
                    ToastUtils.showShort("保存失败")
                },
                successAction = {
                    ToastUtils.showShort("保存成功")
                })

        }
    }

    /**
     * Returns true for an image data URI whose type is png, jpg or a literal asterisk. For
     * example, "data:image/png;base64,AAA" matches, while "data:image/jpeg;base64,AAA" does not.
     */
    private fun isBase64Img(imgUrl: String): Boolean {
        if (TextUtils.isEmpty(imgUrl)) return false
        return Regex("^data:image/(png|jpg|\\*);base64,.*$").matches(imgUrl)
    }
}
