/*
 * Carries a target serverId and a status string, and applies that status to another stored
 * message. parseData and packData move the two fields to and from the data JSON object.
 * changeStatusByServerId looks up the target message, rewrites the status on its status attachment
 * and saves it, then deletes the carrier message.
 */
package com.sylanor.yunxin.uikit.business.session.custom.attachment

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.Arrays

data class ChangStatusAttachment(
        var serverId:String?=null,
        var messageId:String?=null,
        var messageStatus: String?=null
):CustomAttachment(201) {

    private val TAG = "ChangStatusAttachment"
    private val KEY_SERVER_ID = "serverId"//消息id
    private val KEY_MESSAGE_STATUS = "messageStatus"


    override fun parseData(data: JSONObject) {
        // The casts throw when a key holds a non-string value, while an absent key gives null.
        this.serverId = data[KEY_SERVER_ID] as String?
        this.messageStatus = data[KEY_MESSAGE_STATUS] as String?
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        // Both keys are written even when their values are null.
        data[KEY_SERVER_ID] = this.serverId
        data[KEY_MESSAGE_STATUS] = this.messageStatus
        return data
    }

    /**
     * 通过serverId,修改自定义tip消息的状态（已读，未读状态）
     */
     fun changeStatusByServerId(message:IMMessage) {
         //查询消息id对应的IMMessage消息
         val todoToastMessages = NIMClient.getService(MsgService::class.java).queryMessageListByServerIdBlock(Arrays.asList(this.serverId))
         // Only the first message returned for the serverId is changed, and an empty result skips
         // the update.
         if (todoToastMessages.size > 0) {
             val todoToastMessage = todoToastMessages[0]
             //查询到消息
             val attachment = todoToastMessage.attachment
             Log.d(TAG, "changeStatusByMessageId: 查询消息id(${serverId})对应的消息附件成功----------->$attachment")
             // Other attachment types have no status field to set, so they are left untouched.
             if (attachment is StatusAttachment) {
                 //修改状态
                 attachment.status = this.messageStatus
                 Log.d(TAG, "changeStatusByMessageId: 更改后的消息附件 ==$attachment")
                 NIMClient.getService(MsgService::class.java).updateIMMessageStatus(todoToastMessage)
             }
         }
         //删除这条tip消息
         NIMClient.getService(MsgService::class.java).deleteChattingHistory(message)
    }
}
