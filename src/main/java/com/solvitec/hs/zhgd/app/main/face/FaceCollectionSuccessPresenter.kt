/*
 * Drives the face-collection screen. It uploads a captured photo file and passes the result to the
 * view, and it submits collection parameters built by the caller. After a successful submission it
 * tells the view and refreshes the user profile in UserMgr in the background. Every view call uses
 * a safe call, so it is skipped when view is null.
 */
package com.solvitec.hs.zhgd.app.main.face

import android.util.Log
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.manager.UserMgr
import com.cg.baseproject.model.UserInfo
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.sylanor.base.BasePresenter
import com.sylanor.common.model.UploadFileBean
import com.sylanor.network.FileTransMgr
import com.sylanor.network.RequestBusiness
import com.solvitec.hs.zhgd.network.bean.FaceCollectionParam

/**
 *描述　: 采集人脸照片成功回调
 */
class FaceCollectionSuccessPresenter : BasePresenter<IFaceCollectionSuccessView>() {

    /**
     * The block runs with a new FaceCollectionParam as its receiver and fills in its fields before
     * the request is sent.
     */
    fun collectFace(block: (FaceCollectionParam.() -> Unit)) {
        toSubscribe(api.collectFace(FaceCollectionParam().apply(block)),
            object : SubscriberOnNextListener<Any>() {
                override fun onNext(t: Any?) {
                    // This only starts the profile refresh, which finishes asynchronously,
                    // possibly after collectFaceSuccess has run.
                    getUserInfo()
                    view?.collectFaceSuccess()
                }
            })


    }

    /**上传摄影机拍摄的 人脸图片文件*/
    fun uploadFaceImageFile(filePath: String) {
        view?.showLoading()
        FileTransMgr.uploadFile(filePath, object : FileTransMgr.UpLoadFileCompleteListener {
            override fun onComplete(isSuccess: Boolean, msg: String?, response: UploadFileBean?) {
                view?.uploadFaceImageFileComplete(isSuccess, msg, response?.data)
                // The loader is dismissed on both success and failure, because onComplete reports
                // both outcomes.
                view?.dismissLoading()
            }

            override fun onProgress(progress: Int) {
                Log.d(TAG, "onProgress: $filePath 已上传 $progress")
            }
        })
    }

    private fun getUserInfo() {
        // 后台刷新用户信息，不显示进度框
        RequestBusiness.getInstance().toSubscribe(api.getUserInfoV3(), CustomSubscriber(object : SubscriberOnNextListener<UserInfo>() {
            override fun onNext(info: UserInfo?) {
                // A null profile leaves the stored user info unchanged.
                if (info == null) return
                UserMgr.getInstance().updateUserInfo(info)
            }
        }))
    }

}
