/*
 * Drives the ID card real-name screen. It obtains an OCR access token, then initializes the
 * camera's local quality check, recognizes a photographed card side, uploads a copy of the photo
 * and saves the entered identity data to the server. The hasGotToken flag is shared between the
 * token step and callers, and initAccessTokenWithAkSk is meant to run before recIDCard.
 * Recognition passes a backup copy of the photo to the view and then to uploadIdCardFile, which
 * deletes that copy once the upload ends. A successful save refreshes the cached user info, and
 * detachView releases both the OCR and camera helpers.
 */
package com.solvitec.hs.zhgd.app.main.realname

import android.os.Environment
import android.util.Log
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.manager.UserMgr
import com.cg.baseproject.model.UserInfo
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.base.BasePresenter
import com.sylanor.common.MyApplication
import com.sylanor.common.model.UploadFileBean
import com.sylanor.network.FileTransMgr
import com.sylanor.network.RequestBusiness
import com.sylanor.network.bean.UserRealNameInfo
import com.solvitec.hs.zhgd.network.bean.RealNameParam
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.sylanor.app.main.realname.IRealNameView

class RealNamePresenter : BasePresenter<IRealNameView>() {

    private val context = MyApplication.getInstance()

    /**
     * Set to true once the OCR singleton already holds a token or the AK/SK request succeeds;
     * detachView does not reset it.
     */
    var hasGotToken = false

    fun initAccessTokenWithAkSk() {
        // Reuses a token already held by the OCR singleton, so a repeated call skips the network
        // request and goes straight to the camera helper setup.
        hasGotToken = OCR.getInstance(context).accessToken != null

        if (!hasGotToken) {
            OCR.getInstance(context).initAccessTokenWithAkSk(object : OnResultListener<AccessToken?> {
                override fun onResult(result: AccessToken?) {
                    val token = result?.accessToken
                    hasGotToken = true
                    Log.d(TAG, "initAccessTokenWithAkSk onResult: 百度 OCR 初始化成功， token == $token")

                    // The camera helper is given the license held by the OCR singleton, so both
                    // branches initialize it only after a token is present.
                    startInitCameraNativeHelper()
                }

                override fun onError(error: OCRError) {
                    error.printStackTrace()
                    // MainScope dispatches on the main thread, so the view is updated there
                    // whatever thread delivered the error.
                    MainScope().launch {
                        view?.showError("AK，SK方式获取token失败", error.message)
                    }
                }
            }, context, "YOUR_API_KEY", "YOUR_SECRET_KEY")
        } else {
            Log.d(TAG, "initAccessTokenWithAkSk: Token 已经初始化")
            startInitCameraNativeHelper()
        }
    }

    private fun startInitCameraNativeHelper() {
        // Status codes 10, 11 and 12 map to fixed messages, and any other status is shown as its
        // number; every invocation of this callback reports an error to the view.
        CameraNativeHelper.init(context, OCR.getInstance(context).license) { status, _ ->
            val str = when (status) {
                10 -> {
                    "加载so失败，请确保apk中存在ui部分的so"
                }
                11 -> {
                    "授权本地质量控制token获取失败"
                }
                12 -> {
                    "本地质量控制"
                }
                else -> status.toString()
            }
            MainScope().launch {
                view?.showError("本地质量控制初始化错误，错误原因： $str")
            }
        }
    }

    fun recIDCard(idCardSide: String, filePath: String) {
        view?.showLoading()
        Log.d(TAG, "recIDCard: idCardSide == $idCardSide, filePath ==$filePath")

        val params = IDCardParams().apply {
            imageFile = File(filePath)
            this.idCardSide = idCardSide
            // 是否检测图像朝向，默认不检测
            detectDirection = true
            imageQuality = 100
            // 是否检测身份证复印件、翻拍、水印
            detectRisk = true
        }

        Log.d(TAG, "recIDCard: 开始识别身份信息")

        // The copy is made before recognition starts, so the file already exists when onResult
        // hands it to the view and the upload; an unreadable filePath throws here before any OCR
        // request is sent.
        val idCardBackUpFile: File = createIdCardBackUpFile(idCardSide, filePath)

        OCR.getInstance(context).recognizeIDCard(params, object : OnResultListener<IDCardResult?> {
            override fun onResult(result: IDCardResult?) {
                Log.d(TAG, "onResult: IDCardResult == $result")
                result?.let {
                    val imageStatus = it.imageStatus
                    // Only an imageStatus of "normal" counts as a usable image; any other value is
                    // passed to the view as the failure reason, and no upload happens.
                    if (imageStatus == "normal") {
                        // 识别成功
                        view?.refreshIdCardInfo(idCardBackUpFile, it)
                        uploadIdCardFile(idCardBackUpFile, idCardSide)
                    } else {
                        // 图片质量不合格
                        view?.recognizeIDCardFail(imageStatus)
                    }
                }
                // Also reached when result is null, so the loading indicator closes even though
                // neither success nor failure is reported.
                view?.dismissLoading()
            }

            override fun onError(error: OCRError) {
                MainScope().launch {
                    view?.showError(error.message)
                    view?.dismissLoading()
                }
            }
        })
    }

    /**
     * Copies the photo into the app's external Pictures directory, prefixing the side, e.g. side
     * "front" and path "/x/a.jpg" give "front_a.jpg"; an existing file with that name is
     * overwritten.
     */
    private fun createIdCardBackUpFile(idCardSide: String, filePath: String): File {
        //拍出的照片存储路径
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            idCardSide + "_" + File(filePath).name
        )
        BufferedInputStream(FileInputStream(filePath)).use { input ->
            BufferedOutputStream(FileOutputStream(file)).use { output ->
                input.copyTo(output)
                output.flush()
            }
        }
        return file
    }

    private fun uploadIdCardFile(idCardImageFile: File, idCardSide: String) {
        view?.showLoading()
        FileTransMgr.uploadFile(idCardImageFile.absolutePath, object : FileTransMgr.UpLoadFileCompleteListener {
            override fun onComplete(isSuccess: Boolean, msg: String?, response: UploadFileBean?) {
                // The backup copy is deleted whether the upload succeeded or failed, so the view
                // cannot rely on that File after this callback.
                if (idCardImageFile.exists()) {
                    idCardImageFile.delete()
                }
                view?.uploadIdCardFileComplete(idCardSide, isSuccess, msg, response?.data)
                view?.dismissLoading()
            }

            override fun onProgress(progress: Int) {
                Log.d(TAG, "onProgress: $idCardImageFile 已上传 $progress")
            }

        })
    }

    /**
     * Builds the request body by running block on a fresh RealNameParam, so callers set fields in
     * a lambda; on success the view is notified and the stored user info is reloaded through
     * getUserInfo.
     */
    fun saveRealNameInfo(block: RealNameParam.() -> Unit) {
        val observable = api.saveRealNameInfo(RealNameParam().apply { block(this) })
        val listener = object : SubscriberOnNextListener<Any?>() {
            override fun onNext(t: Any?) {
                view?.saveIdCardInfoSuccess()
                getUserInfo()
            }
        }
        // 带进度框订阅，仅在界面仍绑定时发起
        if (hasView()) {
            // ProgressSubscriber needs a context for its dialog; the hasView check keeps the
            // non-null assertion from failing after the view detaches, and in that case no request
            // is sent.
            RequestBusiness.getInstance().toSubscribe(observable, ProgressSubscriber(listener, view?.context!!))
        }
    }

    private fun getUserInfo() {
        RequestBusiness.getInstance().toSubscribe(api.getUserInfoV3(), CustomSubscriber(object : SubscriberOnNextListener<UserInfo?>() {
            override fun onNext(info: UserInfo?) {
                // A null response leaves the cached user info unchanged.
                if (info == null) {
                    return
                }
                UserMgr.getInstance().updateUserInfo(info)
            }
        }))
    }

    /**
     * Native camera and OCR resources are released before the base class drops the view.
     */
    override fun detachView() {
        CameraNativeHelper.release()
        OCR.getInstance(context).release()
        super.detachView()
    }

    fun getUserRealNameInfo() {
        RequestBusiness.getInstance().toSubscribe(api.getUserRealNameInfo(), CustomSubscriber(object : SubscriberOnNextListener<UserRealNameInfo>() {
            override fun onNext(realNameInfo: UserRealNameInfo) {
                view?.getUserRealNameInfoSuccess(realNameInfo)
            }
        }))
    }
}
