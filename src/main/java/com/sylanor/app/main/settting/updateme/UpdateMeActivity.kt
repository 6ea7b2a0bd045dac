/*
 * Edits the current user's name and submits it through UpdateMePresenter. initView fills the field
 * with the stored name from UserMgr. The menu button reads the field and, if the text is not
 * blank, sends an UpdateMeParam. The presenter then reports back through the two callbacks, each
 * of which shows only a toast.
 */
package com.sylanor.app.main.settting.updateme

import android.widget.EditText
import com.cg.baseproject.manager.UserMgr
import com.sylanor.R
import com.sylanor.base.BaseActivity
import com.sylanor.network.bean.UpdateMeParam
import com.sylanor.utils.ToastUtils
import com.sylanor.utils.text2String

class UpdateMeActivity : BaseActivity<UpdateMePresenter>(), IUpdateMeView {
    override fun getLayoutId(): Int = R.layout.activity_update_me

    override fun execute() {
    }

    override fun createPresenter(): UpdateMePresenter = UpdateMePresenter()

    override fun initView() {
        setTitleString("修改个人信息")
        setMenuString("完成")
        val userNameEt = findViewById<EditText>(com.yuanzhi.gjzy.R.id.user_name)
        userNameEt.setText(UserMgr.getInstance().getUserName())
        // Moves the cursor to the end of the prefilled name so the user can keep typing there.
        userNameEt.setSelection(userNameEt.text.length)
    }

    override fun onTvMenuClick() {
        val userNameEt = findViewById<EditText>(R.id.user_name)
        val trim = userNameEt.text2String()
        // Empty or whitespace-only input returns silently, with no request and no message.
        if (trim.isNullOrBlank()) {
            return
        }
        val updateMeParam = UpdateMeParam(userName = trim)
        getPresenter().updateMe(updateMeParam)
    }

    override fun updateMeNameSuccess() {
        ToastUtils.showShort("修改用户名成功")
    }

    override fun updateMeNameFailed(code: Int, e: Throwable?) {
        // If e or its message is null, the toast shows the text "null".
        ToastUtils.showShort(e?.message.toString())
    }
}
