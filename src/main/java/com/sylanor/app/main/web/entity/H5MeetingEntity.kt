package com.sylanor.app.main.web.entity

/**
 * H5 openMeeting 参数: the same fields the meeting form (MeetingActivity) collects. create true
 * starts a new meeting, otherwise confId is joined.
 */
data class H5MeetingEntity(
    var site: String? = null,
    var userName: String? = null,
    var password: String? = null,
    var nickName: String? = null,
    var confId: String? = null,
    var confPwd: String? = null,
    var confTopic: String? = null,
    var create: Boolean = false
)
