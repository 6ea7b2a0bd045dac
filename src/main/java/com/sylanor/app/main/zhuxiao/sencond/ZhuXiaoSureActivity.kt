/*
 * Confirmation step that checks an SMS code before sending the final request. On execute it asks
 * the presenter for an RSA public key. A non-empty key is stored, and storing it triggers sending
 * a code to the user's phone; a successful send starts the resend countdown. The code input
 * enables the confirm button only when the code is complete. Confirming encrypts the code and the
 * phone with the key and sends them, and success opens ZhuXiaoCompleteActivity.
 */
package com.sylanor.app.main.zhuxiao.sencond

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.cg.baseproject.manager.UserMgr
import com.cg.baseproject.utils.android.ToastUtils
import com.hl.uikit.onClick
import com.hl.utils.coverPhoneNo
import com.hl.utils.keyboard.SoftKeyboardUtil
import com.wynsbin.vciv.VerificationCodeInputView
import com.sylanor.R
import com.sylanor.app.main.zhuxiao.complete.ZhuXiaoCompleteActivity
import com.sylanor.base.BaseActivity
import com.sylanor.network.bean.ZhuXiaoParam
import com.sylanor.toast
import com.sylanor.utils.encodeToRSA
import com.sylanor.utils.verifyCodeCountDown

class ZhuXiaoSureActivity : BaseActivity<ZhuXiaoSurePresenter>(),
    IZhuXiaoSureView {

    /**
     * Set only by getLoginKeyResult with a non-empty key. It stays null until then, which the
     * confirm handler checks before encrypting.
     */
    private var publicKey: String? = null

    override fun createPresenter(): ZhuXiaoSurePresenter {
        return ZhuXiaoSurePresenter()
    }

    override fun execute() {
        //获取rsa公钥
        presenter.getLoginKey()
    }

    override fun initView() {
        setTitleString("注销账号")
        // A missing phone becomes an empty string, which is then masked, shown and sent for the
        // code as is.
        val phone = UserMgr.getInstance().userInfo.phone?:""
        val str = coverPhoneNo(phone)
        findViewById<TextView>(R.id.receive_code_phone).text = "已发送验证码至 86 $str"
        // Manual resend. Unlike the automatic send after the key arrives, it does not wait for
        // publicKey.
        findViewById<TextView>(R.id.tvGetCode).setOnClickListener {
            presenter.getMessageCode(phone)
        }
        // Holds the last complete code. The listener below writes it and the confirm handler reads
        // it.
        var inputCode = ""
        findViewById<VerificationCodeInputView>(R.id.etCode).setOnInputListener(object :
            VerificationCodeInputView.OnInputListener {
            override fun onComplete(code: String) {
                inputCode = code
                findViewById<Button>(R.id.zhu_xiao_sure).isEnabled = true
                //影藏软键盘
                SoftKeyboardUtil.hideSoftInput(findViewById(R.id.zhu_xiao_sure))
            }

            // Disables confirm when input changes, so the button turns on again only at the next
            // onComplete.
            override fun onInput() {
                findViewById<Button>(R.id.zhu_xiao_sure).isEnabled = false
            }
        })

        // publicKey is null if the key request failed; it is then requested again, which also
        // sends a new code, as on entry.
        findViewById<Button>(R.id.zhu_xiao_sure).onClick {
            if (publicKey == null) {
                ToastUtils.showShort("获取RSA公钥出错，请重试")
                presenter.getLoginKey()
                return@onClick
            }
            val param = ZhuXiaoParam()
            // inputCode is a completed code here, because the button is enabled only after
            // onComplete.
            param.captcha = encodeToRSA(inputCode, publicKey)
            param.phone = encodeToRSA(phone, publicKey)
            presenter.zhuXiao(param)
        }
    }

    override fun getLoginKeyResult(publicKey: String?) {
        // Null and empty keys both take the else branch. The field is not cleared there, so an
        // earlier valid key is kept.
        if (publicKey?.isNotEmpty() == true) {
            this.publicKey = publicKey
            //获取下验证码
            val phone = UserMgr.getInstance().userInfo.phone?:""
            presenter.getMessageCode(phone)
        } else {
            ToastUtils.showShort("获取RSA公钥出错，请重试")
        }
    }

    /**
     * False does nothing. The presenter only ever passes true, so a failed send leaves the
     * countdown unstarted.
     */
    override fun sendCodeSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            toast("发送成功")
            val tvGetCode = findViewById<TextView>(R.id.tvGetCode)
            tvGetCode.verifyCodeCountDown(lifecycleScope, "%ss后可重新获取")
        }
    }

    /**
     * Only the success path is acted on. The presenter calls this solely from onNext, with true.
     */
    override fun zhuXiaoSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            ZhuXiaoCompleteActivity.start(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zhu_xiao_sure
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ZhuXiaoSureActivity::class.java))
        }
    }
}
