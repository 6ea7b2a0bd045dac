package com.sylanor.app.main.im.utils.nim

import android.content.Context
import com.cg.baseproject.request.retrofit.AppErrorCode
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.yunxin.nertc.model.UserModel
import com.netease.yunxin.nertc.ui.NERTCVideoCallActivity
import com.sylanor.app.main.login.imaccount.ImAccountParam
import com.sylanor.network.RequestBusiness
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 云信音视频通话
 */
object NimCallUtil {
    /**
     * Looks up the IM account of the user in param (param.userAcct, param.name) and starts an
     * audio (ChannelType.AUDIO) or video call to it. resultAction gets (true, "") once the call
     * screen is started, or (false, reason) when the account cannot be found.
     */
    @JvmStatic
    fun startAudioVideoCall(
        context: Context,
        param: ImAccountParam,
        channelType: ChannelType,
        resultAction: (isSuccess: Boolean, msg: String) -> Unit
    ) {
        val request = RequestBusiness.getInstance().getAPI().getImAccount(param)
        // A null request is answered at once, on the calling thread.
        if (request == null) {
            resultAction(false, "获取通话账号失败")
            return
        }
        // The lookup runs on io, and the answer comes on the main thread, where the call screen is
        // started.
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val info = response?.data
                val accId = info?.acctId
                // Success needs both the success code and a non-empty acctId. The server's msg is
                // passed on when there is one.
                if (response?.code != AppErrorCode.SUCCESS || accId.isNullOrEmpty()) {
                    resultAction(false, response?.msg ?: "获取通话账号失败")
                    return@subscribe
                }
                val userModel = UserModel().apply {
                    imAccid = accId
                    // The name comes from the lookup first, then from param.name, then is empty.
                    // The avatar comes only from param.
                    nickname = info.name ?: param.name ?: ""
                    avatar = param.icon ?: ""
                }
                if (channelType == ChannelType.AUDIO) {
                    NERTCVideoCallActivity.startAudioCallOther(context, userModel)
                } else {
                    NERTCVideoCallActivity.startCallOther(context, userModel)
                }
                // Reported once the call screen is started, not when the call connects.
                resultAction(true, "")
            }, { error ->
                resultAction(false, error.message ?: "获取通话账号失败")
            })
    }
}
