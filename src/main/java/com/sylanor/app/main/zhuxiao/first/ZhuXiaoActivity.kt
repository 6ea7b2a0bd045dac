/*
 * First screen of the 注销账号 flow. It only shows its layout and opens ZhuXiaoSureActivity when the
 * zhu_xiao button is tapped. No request is made here, and the presenter is empty.
 */
package com.sylanor.app.main.zhuxiao.first

import android.content.Context
import android.content.Intent
import com.google.android.material.button.MaterialButton
import com.hl.uikit.onClick
import com.sylanor.R
import com.sylanor.app.main.zhuxiao.sencond.ZhuXiaoSureActivity
import com.sylanor.base.BaseActivity

class ZhuXiaoActivity : BaseActivity<ZhuXiaoPresenter>(),
    IZhuXiaoView {

    override fun createPresenter(): ZhuXiaoPresenter {
        return ZhuXiaoPresenter()
    }

    override fun initView() {
        setTitleString("注销账号")
        // This screen stays on the back stack, so back from the next step returns here.
        findViewById<MaterialButton>(R.id.zhu_xiao).onClick {
            ZhuXiaoSureActivity.start(this@ZhuXiaoActivity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zhu_xiao
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ZhuXiaoActivity::class.java))
        }
    }
}
