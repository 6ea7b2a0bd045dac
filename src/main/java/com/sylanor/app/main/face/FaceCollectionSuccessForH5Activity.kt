/*
 * Shows a captured face image, uploads it and hands the resulting URL back to whoever waits on
 * EventBus. FaceCollectSuccessReceiver opens it for the H5 and MATCH targets, with match mode
 * changing only the title and menu text. The upload starts in initView. The presenter stores the
 * returned URL through uploadFaceImageFileComplete. The confirm button then posts a FaceCollectUrl
 * event and closes the screen. A later detection result arrives as a FaceCollectChangeFilePath
 * event, which re-uploads and redisplays the image.
 */
package com.sylanor.app.main.face

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.ImageView

import com.baidu.idl.face.example.FaceConstants
import com.cg.baseproject.utils.GlideUtil
import com.hl.uikit.button.UIKitCommonButton
import com.sylanor.R
import com.sylanor.base.BaseActivity
import com.sylanor.common.model.UploadFileBean
import com.solvitec.hs.zhgd.app.main.face.FaceCollectionSuccessPresenter
import com.solvitec.hs.zhgd.app.main.face.IFaceCollectionSuccessView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 描述:人脸采集成功页面
 */
class FaceCollectionSuccessForH5Activity : BaseActivity<FaceCollectionSuccessPresenter>(),
    IFaceCollectionSuccessView {

    override fun createPresenter(): FaceCollectionSuccessPresenter {
        return FaceCollectionSuccessPresenter()
    }

    companion object {

        private const val FACE_IMAGE_FILE_PATH = "faceImageFilePath"

        private const val FACE_COLLECTION_URL = "faceCollectionUrl"

        private const val IS_MATCH_MODE = "IS_MATCH_MODE"

        @JvmStatic
        fun start(context: Context, faceImageFilePath: String? = null, faceCollectionUrl: String? = null, isMatchMode: Boolean = false) {

            val intent = Intent(context, FaceCollectionSuccessForH5Activity::class.java)

            // The flag is always added, because the receiver starts this from a non-Activity
            // context.
            if (0 == intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra(FACE_IMAGE_FILE_PATH, faceImageFilePath)

            intent.putExtra(FACE_COLLECTION_URL, faceCollectionUrl)

            intent.putExtra(IS_MATCH_MODE, isMatchMode)

            context.startActivity(intent)
        }
    }

    override fun execute() {}

    override fun getData(intent: Intent?): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_face_collection_success_for_h5
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    private var isMatchMode = false
    override fun initView() {


        setBackResource(R.drawable.icon_back_white)
        setTitleBackground(R.drawable.title_bg)

        val faceImageFilePath = intent.getStringExtra(FACE_IMAGE_FILE_PATH)
        val faceCollectionUrl = intent.getStringExtra(FACE_COLLECTION_URL)
        // Match mode only switches the title between collection and recognition wording and
        // relabels the menu action.
        isMatchMode = intent.getBooleanExtra(IS_MATCH_MODE, false)

        setTitleString(if (!isMatchMode) "人脸采集" else "人脸识别", -1)

        setMenuString(if (!isMatchMode) "重新采集" else "重新识别", -1)

        val faceImageView = findViewById<ImageView>(R.id.face_image)

        if (faceCollectionUrl != null) {
            GlideUtil.load(this, faceCollectionUrl, faceImageView);
        }
        faceImageFilePath?.let {
            faceImageView.setImageBitmap(BitmapFactory.decodeFile(it))
        }



        // faceImageUrl stays null until an upload succeeds, so tapping confirm before then, or
        // after a failed upload, does nothing and the screen stays open.
        findViewById<UIKitCommonButton>(R.id.sure_collect).setOnClickListener {
            faceImageUrl?.let {
                EventBus.getDefault().post(FaceCollectUrl(it))
                finish()
            }
        }

        findViewById<UIKitCommonButton>(R.id.sure_face).setOnClickListener {}
        // Upload starts immediately when a local file path was passed, and its result arrives in
        // uploadFaceImageFileComplete.
        faceImageFilePath?.let {
            presenter.uploadFaceImageFile(it)
        }

    }

    /**
     * The title-bar menu restarts detection. Its success broadcast returns here as a
     * FaceCollectChangeFilePath event.
     */
    override fun onTvMenuClick() {
        startActivity(Intent(FaceConstants.FACE_DETECTION_COLLECTION_ACTION))
    }

    /**
     * Holds the last successfully uploaded URL. A failed re-upload keeps the previous value.
     */
    private var faceImageUrl: String? = null

    override fun uploadFaceImageFileComplete(success: Boolean, msg: String?, responseData: UploadFileBean.Data?) {
        if (success) {
            // The response may carry no URL, in which case this resets to null and confirm does
            // nothing.
            this.faceImageUrl = responseData?.fileUrl
        } else {
            showError("上传人脸图片失败")
        }
    }

    override fun collectFaceSuccess() {
    }

    /**
     * No thread mode is given, so EventBus's default POSTING mode runs this on the poster's
     * thread. Here that is the receiver's onReceive.
     */
    @Subscribe()
    fun faceCollectFilePathChange(faceCollectChangeFilePath: FaceCollectChangeFilePath) {
        faceCollectChangeFilePath.faceImageFilePath.run {
            presenter.uploadFaceImageFile(this)
            findViewById<ImageView>(R.id.face_image)?.setImageBitmap(BitmapFactory.decodeFile(this))
        }
    }

}
