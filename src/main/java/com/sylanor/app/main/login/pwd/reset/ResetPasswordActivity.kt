/*
 * Lets the user choose a new password, taking the phone and random code from the launching Intent.
 * On start, execute asks ResetPwdPresenter for an RSA public key, which comes back through
 * getLoginKeyResult and is kept in publicKey. On submit with matching entries, the password and
 * phone are RSA-encrypted with that key and sent with the random code, and a successful reply
 * returns the user to login.
 */
package com.sylanor.app.main.login.pwd.reset

import android.content.Intent

import com.cg.baseproject.utils.android.StatusBarUtil
import com.cg.baseproject.utils.android.ToastUtils
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.base.BaseActivity
import com.sylanor.network.bean.ResetPasswordParam
import com.sylanor.toast
import com.sylanor.utils.encodeToRSA
import com.sylanor.utils.text2String
import kotlinx.android.synthetic.main.activity_reset_password.*

class ResetPasswordActivity : BaseActivity<ResetPwdPresenter>(), IResetPwdView {

    /**
     * rsa 公钥
     */
    private var publicKey: String? = null

    /**
     * 手机号
     */
    private var phone: String? = null

    /**
     * 验证随机码
     */
    private var captcha: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_password
    }

    override fun createPresenter(): ResetPwdPresenter {
        return ResetPwdPresenter()
    }

    override fun initView() {
        rlTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        back.setOnClickListener {
            finish()
        }
        submit.setOnClickListener {
            if (input_pwd.text2String() == sure_input_pwd.text2String()) {
                // A null key means the fetch failed or has not returned yet, so a new fetch starts
                // and the user must tap submit again.
                if (publicKey == null) {
                    ToastUtils.showShort("获取RSA公钥出错，请重试")
                    presenter.getLoginKey()
                    return@setOnClickListener
                }
                val resetParam = ResetPasswordParam()
                resetParam.randomId = captcha
                resetParam.password = sure_input_pwd.text2String().encodeToRSA(publicKey)
                // When no phone extra was passed, phone stays null and the request carries no
                // phone.
                resetParam.phone = phone?.encodeToRSA(publicKey)
                presenter.resetPassword(resetParam)
            } else {
                toast("输入的密码不一致")
            }
        }
    }

    override fun getData(intent: Intent?): Boolean {
        phone = intent?.getStringExtra("phone")
        captcha = intent?.getStringExtra("randomId")
        return super.getData(intent)
    }

    override fun execute() {
        presenter.getLoginKey()
    }

    override fun getLoginKeyResult(publicKey: String?) {
        // A null or empty key leaves any earlier key in place, so a later submit still sees null
        // only if no good key ever arrived.
        if (publicKey != null && publicKey.isNotEmpty()) {
            this.publicKey = publicKey
        } else {
            ToastUtils.showShort("获取RSA公钥出错，请重试")
        }
    }

    // result is not checked; every call shows the success toast and opens login.
    override fun resetPasswordResult(result: Boolean) {
        ToastUtils.showShort("设置成功")
        MainJumpUtils.jumpToLoginActivity(this)
    }
}
