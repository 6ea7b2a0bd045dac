/*
 * Reads up to MAX_MESSAGES of a session's messages through the SDK's MsgService, keeps only the
 * image messages, and passes them to the view if one is still attached. The query is asynchronous,
 * so the result always arrives later in the callback and never as a return value.
 */
package com.sylanor.yunxin.uikit.business.session.activity.search.img

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.sylanor.base.BasePresenter

/**
 * 图片及视频：查询会话中的图片消息
 */
class MsgSearchImgPresenter : BasePresenter<IMsgSearchImgView>() {

    /**
     * Passes the session's image messages, newest first, to the view (an empty list when none).
     */
    fun queryPicAndVideo(sessionId: String, sessionType: SessionTypeEnum) {
        // An empty message for this session with time 0 serves only as the anchor that
        // queryMessageListEx needs; it is never sent.
        val anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0)
        NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, MAX_MESSAGES, false)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    // A failed query or a null result becomes an empty list, so an attached view
                    // always gets a call and never a null list.
                    val media = if (code == ResponseCode.RES_SUCCESS && result != null) {
                        // Only images pass: videos and other types are dropped after up to
                        // MAX_MESSAGES messages of every type have been read, so the view may get
                        // far fewer items.
                        result.filter { it.msgType == MsgTypeEnum.image }
                    } else {
                        emptyList()
                    }
                    // The callback can arrive after the view has detached, which is why delivery
                    // is guarded here.
                    if (hasView()) {
                        view?.queryMessageListResult(media)
                    }
                }
            })
    }

    private companion object {
        /**
         * Cap on the messages read per query, counted before the filter to images.
         */
        const val MAX_MESSAGES = 1000
    }
}
