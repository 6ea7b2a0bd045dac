/*
 * Shows a captured face image, uploads it and then registers it for the current user.
 * FaceCollectSuccessReceiver starts it with a local file path, or a caller passes an image URL.
 * initView displays the image and at once asks the presenter to upload the file. The presenter
 * answers through uploadFaceImageFileComplete, which on success calls collectFace with the
 * returned file URL. Re-collecting opens detection again. Its success broadcast reaches this
 * already-open screen as a FaceCollectChangeFilePath event, which starts a fresh upload and swaps
 * the shown image.
 */
package com.sylanor.app.main.face

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.ImageView

import com.baidu.idl.face.example.FaceConstants
import com.cg.baseproject.manager.UserMgr
import com.cg.baseproject.utils.GlideUtil
import com.hl.uikit.button.UIKitCommonButton
import com.sylanor.R
import com.sylanor.base.BaseActivity
import com.sylanor.common.model.UploadFileBean
import com.solvitec.hs.zhgd.app.main.face.FaceCollectionSuccessPresenter
import com.solvitec.hs.zhgd.app.main.face.IFaceCollectionSuccessView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述:人脸采集成功页面
 */
class FaceCollectionSuccessActivity : BaseActivity<FaceCollectionSuccessPresenter>(),
    IFaceCollectionSuccessView {

    override fun createPresenter(): FaceCollectionSuccessPresenter {
        return FaceCollectionSuccessPresenter()
    }

    companion object {

        const val FACE_IMAGE_FILE_PATH = "faceImageFilePath"

        const val FACE_COLLECTION_URL = "faceCollectionUrl"

        @JvmStatic
        fun start(context: Context, faceImageFilePath: String? = null, faceCollectionUrl: String? = null) {

            val intent = Intent(context, FaceCollectionSuccessActivity::class.java)

            // The intent is new, so the flag is always added. A non-Activity context, such as the
            // receiver's, needs NEW_TASK to start an activity.
            if (0 == intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra(FACE_IMAGE_FILE_PATH, faceImageFilePath)

            intent.putExtra(FACE_COLLECTION_URL, faceCollectionUrl)

            context.startActivity(intent)
        }
    }

    override fun execute() {}

    override fun getData(intent: Intent?): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_face_collection_success
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun initView() {
        setTitleString("人脸采集", -1)
        setBackResource(R.drawable.icon_back_white)
        setTitleBackground(R.drawable.title_bg)

        val faceImageFilePath = intent.getStringExtra(FACE_IMAGE_FILE_PATH)
        val faceCollectionUrl = intent.getStringExtra(FACE_COLLECTION_URL)
        val faceImageView = findViewById<ImageView>(R.id.face_image)

        // A URL is loaded through Glide and a local path is decoded directly. Each is optional,
        // and decodeFile yields null for an unreadable file, which clears the view.
        if (faceCollectionUrl != null) {
            GlideUtil.load(this, faceCollectionUrl, faceImageView);
        }
        faceImageFilePath?.let {
            faceImageView.setImageBitmap(BitmapFactory.decodeFile(it))
        }

        // Starts detection by implicit action; its success broadcast loops back through
        // FaceCollectSuccessReceiver and the event handler below.
        findViewById<UIKitCommonButton>(R.id.re_collect_face).setOnClickListener {
            startActivity(Intent(FaceConstants.FACE_DETECTION_COLLECTION_ACTION))
        }

        findViewById<UIKitCommonButton>(R.id.sure_face).setOnClickListener {}
        // Uploading starts as soon as the view is built, only when a local file path was passed.
        faceImageFilePath?.let {
            presenter.uploadFaceImageFile(it)
        }

    }

    /**
     * Only a successful upload leads to collectFace. userId comes from the logged-in user and
     * imgUrl from the response, which may be null.
     */
    override fun uploadFaceImageFileComplete(success: Boolean, msg: String?, responseData: UploadFileBean.Data?) {
        if (success) {
          presenter.collectFace {
              userId = UserMgr.getInstance().userInfo.userId
              imgUrl = responseData?.fileUrl
          }

        } else {
            showError("上传人脸图片失败")
        }
    }

    override fun collectFaceSuccess() {
    }

    /**
     * MAIN thread mode lets the ImageView be touched even if the event is posted off the main
     * thread. The null-safe find covers a missing view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun faceCollectFilePathChange(faceCollectChangeFilePath: FaceCollectChangeFilePath) {
        faceCollectChangeFilePath.faceImageFilePath.run {
            presenter.uploadFaceImageFile(this)
            findViewById<ImageView>(R.id.face_image)?.setImageBitmap(BitmapFactory.decodeFile(this))
        }
    }

}
