/*
 * Hosts the password-recovery flow in one fragment container. It opens with GetCodeFragment and
 * passes itself in as the IFindPasswordView callback. Once a code is sent, it shows
 * InputCodeFragment for the same phone number.
 */
package com.sylanor.app.main.login.pwd.find

import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import com.cg.baseproject.utils.android.StatusBarUtil
import com.sylanor.R
import com.sylanor.base.BaseActivity
import com.hl.utils.replaceFragment

class FindPasswordActivity : BaseActivity<FindPasswordPresenter>(), IFindPasswordView {
    override fun getData(intent: Intent?): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_find_password
    }

    override fun initView() {
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        findViewById<RelativeLayout>(R.id.rlTitle).setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        supportFragmentManager.replaceFragment(
            R.id.fragment_container, GetCodeFragment(this)
        )

        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
    }

    override fun execute() {
    }

    override fun createPresenter(): FindPasswordPresenter {
        return FindPasswordPresenter()
    }

    /**
     * GetCodeFragment calls this after a successful send, so the code-entry step takes the place
     * of the phone-entry step in the same container.
     */
    override fun gotoInputCodeFragment(phone: String) {
        supportFragmentManager.replaceFragment(
            R.id.fragment_container, InputCodeFragment(phone)
        )
    }
}
