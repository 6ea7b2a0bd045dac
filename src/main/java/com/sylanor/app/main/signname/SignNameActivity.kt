package com.sylanor.app.main.signname

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Button
import com.cg.baseproject.utils.android.ToastUtils
import com.cg.baseproject.view.signnameview.SignatureView
import com.sylanor.R
import com.sylanor.base.BaseActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Handwritten signature: the user signs on the pad and confirms; the screen ends with RESULT_OK
 * and the signature as a PNG file, whose Uri is the RETURN_SIGN_RESULT_URI extra.
 */
internal class SignNameActivity : BaseActivity<SignNamePresenter>(), ISignNameView {

    private lateinit var signaturePad: SignatureView

    override fun createPresenter() = SignNamePresenter()

    override fun getLayoutId() = R.layout.activity_sign_name

    override fun initView() {
        setTitleString("手写签名")
        signaturePad = findViewById(R.id.signature_pad)
        findViewById<Button>(R.id.clear_button).apply {
            text = "重写"
            setOnClickListener { signaturePad.clear() }
        }
        findViewById<Button>(R.id.save_button).apply {
            text = "确定"
            setOnClickListener { save() }
        }
    }

    private fun save() {
        if (signaturePad.isEmpty) {
            ToastUtils.showShort("请先签名")
            return
        }
        val dir = File(cacheDir, "sign").apply { mkdirs() }
        val file = File(dir, "sign_${System.currentTimeMillis()}.png")
        val saved = FileOutputStream(file).use {
            signaturePad.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        if (!saved) {
            ToastUtils.showShort("签名保存失败")
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra(RETURN_SIGN_RESULT_URI, Uri.fromFile(file)))
        finish()
    }

    companion object {
        /** Extra of the result: the Uri of the signature PNG. */
        const val RETURN_SIGN_RESULT_URI = "return_sign_result_uri"
    }
}
