/*
 * Uploads a chosen avatar file, then registers the returned URL as the user's avatar, and can also
 * fetch the current avatar from the server. uploadHeadImage hands its result to changeHead. Both
 * report back through the attached IMyInfoView, which is checked with hasView or null-guarded
 * before each call.
 */
package com.sylanor.app.main.settting.my

import android.util.Log
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.manager.UserMgr
import com.sylanor.base.BasePresenter
import com.sylanor.base.SubscriberType
import com.sylanor.common.model.UploadFileBean
import com.sylanor.network.FileTransMgr
import com.sylanor.network.bean.ChangeHeadParam
import com.sylanor.network.bean.GetUserHeadResp

class MyInfoPresenter :BasePresenter<IMyInfoView>(){

    fun uploadHeadImage(path: String) {
        // A blank path returns before the loading indicator is shown. This includes the empty
        // string the activity passes when a pick returns nothing.
        if (path.isBlank()) {
            return
        }
        view?.showLoading()
        FileTransMgr.uploadFile(path, object : FileTransMgr.UpLoadFileCompleteListener {
            override fun onComplete(isSuccess: Boolean, msg: String?, response: UploadFileBean?) {
                if (isSuccess && response != null) {
                    changeHead(
                        ChangeHeadParam().apply {
                            url = response.data.fileUrl
                            userId = UserMgr.getInstance().getUserInfo().userId
                        }
                    )
                } else {
                    view?.showMsg(msg.orEmpty())
                }
                // This runs on success and failure alike, and on success it runs once changeHead
                // has been started.
                view?.dismissLoading()
            }

            override fun onProgress(progress: Int) {
                Log.d(TAG, "onProgress: 已上传 $progress")
            }
        })
    }
    /**
     * Sends the uploaded file URL and the cached user id to the server, and the view hears back
     * only through onNext.
     */
    private fun changeHead(param: ChangeHeadParam) {
        val api = api.changeUserHeadImg(param)
        subscribe(api, SubscriberType.PROGRESS_SUBSCRIBER, object : SubscriberOnNextListener<String?>() {
            override fun onNext(t: String?) {
                if (hasView()) {
                    // A null response body is passed on as an empty string.
                    view?.changeUserHeadImgSuccess(t ?: "")
                }
            }
        })
    }

    fun getUserHeadImage(){
        val api = api.getUserHeadImage()
        subscribe(api, SubscriberType.CUSTOM_SUBSCRIBER, object : SubscriberOnNextListener<GetUserHeadResp>() {
            override fun onNext(t: GetUserHeadResp) {
                if (hasView()) {
                    view?.getUserHeadImageSuccess(t.avatar)
                }
            }
        })
    }
}
