/*
 * Turns a custom message's JSON into an attachment object and builds that JSON for sending.
 * packData writes an object with a type field and, when given, a data field. parse reads these two
 * fields back, picks an attachment class by the type value, and fills it from data, or from the
 * whole object when data is absent. A type that matches no branch, or JSON that fails to parse,
 * yields null.
 */
package com.sylanor.yunxin.uikit.business.session.custom

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.sylanor.yunxin.uikit.business.session.custom.attachment.AckAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.AnnouncementAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.CardAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.ChangStatusAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.CustomAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.MyLocationAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.NewsAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.NotifyStatusAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.TaskStatusAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.TodoAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.TodoStatusAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.WorkNoticeAttachment

/**
 * 自定义消息的附件解析器
 */
class CustomAttachParser : MsgAttachmentParser {

    /**
     * Tag under which parse logs every raw JSON string at error level.
     */
    private val TAG = "CustomAttachParser"
    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_DATA = "data"
        @JvmStatic
        fun packData(type: Int, data: JSONObject?): String {
            // Example: type 5 with null data gives {"type":5}, because the data key is left out
            // rather than written as null.
            val `object` = JSONObject()
            `object`[KEY_TYPE] = type
            if (data != null) {
                `object`[KEY_DATA] = data
            }
            return `object`.toJSONString()
        }
    }

    override fun parse(json: String): MsgAttachment? {
        var attachment: CustomAttachment? = null
        try {
            Log.e(TAG, "---> parse: $json")
            val `object` = JSON.parseObject(json)
            //解析json中的type字段
            val type = `object`.getInteger(KEY_TYPE)
            //解析json中的data字段
            val data = `object`.getJSONObject(KEY_DATA)
            when (type) {
                // Some classes get the raw json in their constructor and others get nothing, but
                // every one created here is filled by fromJson afterwards.
                CustomAttachmentType.WORK_NOTICE -> {
                    //任务系统0级模板消息体
                    attachment = WorkNoticeAttachment(json)
                }
                CustomAttachmentType.NEWS -> {
                    attachment = NewsAttachment(json)
                }
                CustomAttachmentType.ANNOUN_CEMENTS -> {
                    //公司公告
                    attachment = AnnouncementAttachment(json)
                }
                CustomAttachmentType.LOCATION -> {
                    //企人　我的位置
                    attachment = MyLocationAttachment(json)
                }
                CustomAttachmentType.READ -> {
                    //企人 回执
                    attachment = AckAttachment()
                }
                CustomAttachmentType.CARD -> {
                    //企人 名片
                    attachment =CardAttachment(json)
                }
                CustomAttachmentType.TODO -> {
                    //我的待办提醒
                    attachment = TodoAttachment(type = type)
                }
                CustomAttachmentType.TODO_STATUS -> {
                    //数据日报、周报、月报提交提示
                    attachment = TodoStatusAttachment()
                }
                CustomAttachmentType.NOTIFY_STATUS -> {
                    //领取任务、通知 ==》相关已读状态
                    attachment = NotifyStatusAttachment()
                }
                CustomAttachmentType.TASK_STATUS -> {
                    //数据日报、周报、月报提醒
                    attachment = TaskStatusAttachment()
                }
                CustomAttachmentType.CHANGE_STATUS -> {
                    //通过serverId,修改消息已读状态
                    attachment = ChangStatusAttachment()
                }
            }
            // The data object is preferred, and the top-level object is the fallback, so a payload
            // without a data field still fills the attachment from its top-level keys.
            if (attachment != null) {
                if (data != null) {
                    attachment.fromJson(data)
                } else {
                    attachment.fromJson(`object`)
                }
            }
        } catch (e: Exception) {
        }
        return attachment
    }

}
