package com.sylanor.app.main.im.utils.nim

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.constant.SystemMessageType

/**
 * 云信未读数
 */
object NimMsgUtil {

    /**
     * 未读的"添加好友"系统消息数（新的好友角标）
     */
    @JvmStatic
    fun getAddFriendUnreadNum(): Int {
        return NIMClient.getService(SystemMessageService::class.java)
            .querySystemMessageUnreadCountByType(listOf(SystemMessageType.AddFriend))
    }

    /**
     * 所有会话的未读消息总数
     */
    @JvmStatic
    fun getMsgTotalUnreadCount(): Int {
        return NIMClient.getService(MsgService::class.java).totalUnreadCount
    }
}
