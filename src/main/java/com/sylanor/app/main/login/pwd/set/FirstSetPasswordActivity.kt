/*
 * Lets a user set a password for the first time. execute requests an RSA public key from
 * FirstSetPwdPresenter, and getLoginKeyResult stores it only when non-empty. Submit sends the
 * confirmed password encrypted with that key, and on success firstSetPasswordResult opens the main
 * bridge screen and closes this one.
 */
package com.sylanor.app.main.login.pwd.set

import com.cg.baseproject.utils.android.StatusBarUtil
import com.cg.baseproject.utils.android.ToastUtils
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.base.BaseActivity
import com.sylanor.network.bean.FirstSetPasswordParam
import com.sylanor.toast
import com.sylanor.utils.attachDisplayPWToggleButton
import com.sylanor.utils.encodeToRSA
import com.sylanor.utils.text2String
import kotlinx.android.synthetic.main.activity_first_set_password.*

class FirstSetPasswordActivity : BaseActivity<FirstSetPwdPresenter>(), IFirstSetPwdView {

    /**
     * rsa 公钥
     */
    private var publicKey: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_first_set_password
    }

    override fun createPresenter(): FirstSetPwdPresenter {
        return FirstSetPwdPresenter()
    }

    override fun initView() {
        rlTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        // Each password field gets its own toggle button for showing or hiding its text.
        input_pwd.attachDisplayPWToggleButton(input_pwd_toggle_button)
        sure_input_pwd.attachDisplayPWToggleButton(sure_pwd_toggle_button)
        submit.setOnClickListener {
            if (input_pwd.text2String() == sure_input_pwd.text2String()) {
                // A null key means the fetch failed or is still pending, so another fetch starts
                // and the user must submit again.
                if (publicKey == null) {
                    ToastUtils.showShort("获取RSA公钥出错，请重试")
                    presenter.getLoginKey()
                    return@setOnClickListener
                }
                val firstSetPasswordParam = FirstSetPasswordParam()
                // Only the password is sent; unlike the reset flow there is no phone or random
                // code.
                firstSetPasswordParam.password = sure_input_pwd.text2String().encodeToRSA(publicKey)
                presenter.firstSetPassword(firstSetPasswordParam)
            } else {
                toast("输入的密码不一致")
            }
        }   }

    override fun execute() {
        presenter.getLoginKey()
    }

    override fun getLoginKeyResult(publicKey: String?) {
        if (publicKey != null && publicKey.isNotEmpty()) {
            this.publicKey = publicKey
        } else {
            ToastUtils.showShort("获取RSA公钥出错，请重试")
        }
    }

    override fun firstSetPasswordResult(result: Boolean) {
        MainJumpUtils.jumpMainBridgeActivity(this)
        // finish removes this screen after the jump, so Back does not return to it.
        finish()
    }

}
