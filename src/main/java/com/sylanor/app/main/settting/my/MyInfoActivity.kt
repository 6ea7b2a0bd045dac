/*
 * Shows the signed-in user's avatar and name, and lets the user replace the avatar or save it.
 * Tapping the avatar frame opens a bottom sheet. Its camera and gallery choices pass the picked
 * file path to MyInfoPresenter.uploadHeadImage, and its save choice writes the displayed avatar to
 * storage. The presenter answers through changeHeadImgSuccess, which shows the new URL and writes
 * it into the UserMgr cache. onStart reads the name and avatar from that cache, so changes made
 * here or on the update screen show whenever the activity returns to the front.
 */
package com.sylanor.app.main.settting.my

import android.Manifest
import android.graphics.Bitmap
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.cg.baseproject.dialog.DialogUIUtils
import com.cg.baseproject.dialog.bean.TieBean
import com.cg.baseproject.dialog.listener.DialogUIItemListener
import com.cg.baseproject.manager.UserMgr
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.utils.android.ToastUtils
import com.hl.utils.BitmapUtil
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.base.BaseActivity
import com.sylanor.utils.pictureselector.PickImageUtil
import com.sylanor.utils.reqPermissions
import kotlinx.coroutines.launch

class MyInfoActivity : BaseActivity<MyInfoPresenter>(),
    IMyInfoView{
    override fun createPresenter(): MyInfoPresenter {
        return MyInfoPresenter()
    }

    override fun initView() {
        setTitleString("我的信息")
        // The sheet items are built on each tap, and their order fixes the positions handled in
        // showHeadDialog: 0 is camera, 1 is gallery, 2 is save.
        findViewById<FrameLayout>(R.id.fl_head).setOnClickListener {
            val tieBean = listOf<TieBean>(
                TieBean("拍照"),
                TieBean("从手机相册选择"),
                TieBean("保存图片")
            )
            showHeadDialog(tieBean)
        }
        findViewById<TextView>(R.id.user_name).setOnClickListener {
            MainJumpUtils.jumpUpdateMeActivity(this)
        }
    }

    /**
     * This runs every time the activity returns to the foreground, not only at creation, so values
     * changed in UserMgr while another screen was open are shown.
     */
    override fun onStart() {
        super.onStart()
        val userInfo = UserMgr.getInstance().getUserInfo()
        GlideUtil.loadHead(this,userInfo.avatar,findViewById<ImageView>(R.id.nivHead))
        findViewById<TextView>(R.id.user_name).text = userInfo.userName
    }

    private fun showHeadDialog(items: List<TieBean>) {
        DialogUIUtils.showSheet(
            context,
            items,
            "取消",
            Gravity.BOTTOM,
            true,
            true, object : DialogUIItemListener{
                override fun onItemClick(text: CharSequence, position: Int) {
                    // The position follows the order of the list built in initView, and any other
                    // position does nothing.
                    when (position) {
                        0 -> {
                            reqPermissions(
                                this@MyInfoActivity, arrayOf(
                                    Manifest.permission.CAMERA
                                ),
                                {}, {
                                    PickImageUtil.startTakePhoto(this@MyInfoActivity) {
                                        // A capture that yields no path becomes an empty string,
                                        // and uploadHeadImage ignores it because it returns early
                                        // on a blank path.
                                        val path = it.firstOrNull() ?: ""
                                        presenter.uploadHeadImage(path)
                                    }
                                }
                            )
                        }
                        1 -> {
                            reqPermissions(
                                this@MyInfoActivity, arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ),
                                {}, {
                                    PickImageUtil.startPictureSelect(
                                        this@MyInfoActivity,
                                        {
                                            // The gallery pick is limited to one image with no
                                            // in-picker camera, so only the first result matters.
                                            isDisplayCamera(false)
                                            setMaxSelectNum(1)
                                        },
                                        {
                                            val path = it.firstOrNull() ?: ""
                                            presenter.uploadHeadImage(path)
                                        }
                                    )
                                }
                            )
                        }
                        2 -> {
                            saveHeadToLocal()
                        }
                    }

                }

                override fun onBottomBtnClick() {

                }
            }
        ).show()
    }

    /**
     * Snapshots whatever the head ImageView currently draws, so the saved file is exactly the
     * image on screen.
     */
    private fun saveHeadToLocal() {
        //保存图片到本地
        val bitmap = ImageUtils.view2Bitmap(findViewById<ImageView>(com.yuanzhi.gjzy.R.id.nivHead))
        startSaveImageAsync(bitmap)
    }

    private fun startSaveImageAsync(bitmap: Bitmap) {
        Log.d(TAG, "startSaveImageAsync----->")
        // The work is tied to lifecycleScope, so it is cancelled if the activity is destroyed
        // first, and the outcome is reported only as a short toast.
        lifecycleScope.launch {
            // The file name is the cached user name plus a fixed suffix, so every save for the
            // same user uses the same name.
            val name = UserMgr.getInstance().getUserName() + "的头像.jpg"
            BitmapUtil.saveBitmap(this@MyInfoActivity, bitmap, name, failAction = {
                ToastUtils.showShort("保存头像失败")
            }, successAction = {
                ToastUtils.showShort("保存头像成功")
            })
        }
    }

    override fun getUserHeadImageSuccess(avatar: String?) {
        val nivHead = findViewById<ImageView>(com.yuanzhi.gjzy.R.id.nivHead)
        GlideUtil.loadHead(this, avatar, nivHead)
    }

    /**
     * Updating the cached user info stops the next onStart from reloading the old avatar over the
     * one just set.
     */
    override fun changeUserHeadImgSuccess(url: String) {
        GlideUtil.loadHead(this, url, findViewById<ImageView>(R.id.nivHead))
        val userInfo = UserMgr.getInstance().getUserInfo()
        userInfo.avatar = url
        UserMgr.getInstance().updateUserInfo(userInfo)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_info
    }

}
