/*
 * Final screen of the 注销账号 flow. It shows its layout and then calls MainJumpUtils.logout, either
 * three seconds after initView or as soon as the user presses back or the title's back button. The
 * presenter holds no logic.
 */
package com.sylanor.app.main.zhuxiao.complete

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZhuXiaoCompleteActivity : BaseActivity<ZhuXiaoCompletePresenter>(),
    IZhuXiaoCompleteView {

    override fun createPresenter(): ZhuXiaoCompletePresenter {
        return ZhuXiaoCompletePresenter()
    }

    override fun initView() {
        setTitleString("注销账号")

        setBackClick {
            onBackPressed()
        }
        // lifecycleScope cancels this delayed logout if the activity is destroyed before the 3000
        // ms pass.
        lifecycleScope.launch {
            delay(3000)
            MainJumpUtils.logout(this@ZhuXiaoCompleteActivity)

        }
    }

    /**
     * Replaces the default back behaviour, so back never simply closes this screen; it always goes
     * to logout.
     */
    override fun onBackPressed() {
        MainJumpUtils.logout(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zhu_xiao_complete
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ZhuXiaoCompleteActivity::class.java))
        }
    }
}
