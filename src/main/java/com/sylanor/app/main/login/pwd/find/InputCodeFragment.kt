/*
 * Second recovery step for a fixed phone number. It starts a resend countdown and lets the user
 * request another code. It sends the completed code with the phone to InputCodePresenter. A
 * successful check opens the reset-password screen with the phone and the returned randomId.
 */
package com.sylanor.app.main.login.pwd.find

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.wynsbin.vciv.VerificationCodeInputView
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.base.BaseFragment
import com.sylanor.network.bean.VerifyCodeCheckParam
import com.sylanor.toast
import com.sylanor.utils.verifyCodeCountDown

@SuppressLint("ValidFragment")
class InputCodeFragment @SuppressLint("ValidFragment") constructor(val phone: String) : BaseFragment<InputCodePresenter>(),
    IInputCodeVIew {
    override fun createPresenter(): InputCodePresenter? {
        return InputCodePresenter()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The countdown starts on entry because the previous step has just sent a code. It is tied
        // to the view lifecycle scope and takes a template with one %s slot.
        requireView().findViewById<TextView>(R.id.tvGetCode).verifyCodeCountDown(viewLifecycleOwner.lifecycleScope, "%ss后可重新获取")
        requireView().findViewById<TextView>(R.id.tvGetCode).setOnClickListener {
            presenter.getMessageCode(phone)
        }
        requireView().findViewById<VerificationCodeInputView>(R.id.etCode).setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {}

            override fun onComplete(code: String?) {
                // The entered code and the phone go to the server check together in one
                // VerifyCodeCheckParam.
                presenter.verifyCodeCheck(VerifyCodeCheckParam(code, phone))
            }
        })

        requireView().findViewById<TextView>(R.id.tvGetCodeError).setOnClickListener {
        }
    }

    override fun requestData() {
    }

    override fun verifyCodeCheckResult(randomId: String) {
        // The randomId from the check travels with the phone to the reset screen.
        MainJumpUtils.jumpToResetPwdActivity(requireContext(), phone, randomId)
    }

    override fun sendCodeSuccess(success: Boolean) {
        if (success) {
            toast("发送成功")
            // A fresh countdown starts after each successful resend.
            requireView().findViewById<TextView>(R.id.tvGetCode).verifyCodeCountDown(viewLifecycleOwner.lifecycleScope, "%ss后可重新获取")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_input_code
    }

}
