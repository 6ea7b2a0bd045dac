/*
 * First recovery step. It checks the typed phone number and asks GetCodePresenter to send a code.
 * When the send succeeds, it hands the number to the hosting IFindPasswordView.
 */
package com.sylanor.app.main.login.pwd.find

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cg.baseproject.utils.android.ToastUtils
import com.sylanor.R
import com.sylanor.base.BaseFragment
import com.sylanor.toast
import com.sylanor.utils.PhoneNumUtil
import com.sylanor.utils.text2String

/**
 * The activity callback comes in through a constructor parameter instead of arguments, which is
 * what the ValidFragment lint suppressions cover.
 */
@SuppressLint("ValidFragment")
class GetCodeFragment @SuppressLint("ValidFragment") constructor(private val iActivity: IFindPasswordView) :
    BaseFragment<GetCodePresenter>(), IGetCodeView {
    override fun createPresenter(): GetCodePresenter? {
        return GetCodePresenter()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvGetVerifyCode).setOnClickListener {
            val phone = requireView().findViewById<EditText>(R.id.etMobile).text2String()

            // An empty field is rejected before the format check. Each case shows its own short
            // toast and returns without sending any request.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号码")
                return@setOnClickListener
            }

            if (!PhoneNumUtil.isMobileNO(phone)) {
                ToastUtils.showShort("请输入正确的手机号码")
                return@setOnClickListener
            }

            presenter.getMessageCode(phone)
        }
    }

    override fun requestData() {
    }

    override fun sendCodeSuccess(success: Boolean) {
        if (success) {
            toast("发送成功")
            // The number is read from the field again at callback time, so any edit made while the
            // request was pending is what the next step receives.
            iActivity.gotoInputCodeFragment(requireView().findViewById<EditText>(R.id.etMobile).text2String())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_get_code
    }

}
