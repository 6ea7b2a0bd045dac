/*
 * View contract through which the presenter hands back the queried image and video messages, which
 * may be null.
 */
package com.sylanor.yunxin.uikit.business.session.activity.search.img

import com.cg.baseproject.base.BaseView
import com.netease.nimlib.sdk.msg.model.IMMessage

interface IMsgSearchImgView : BaseView {
    fun queryMessageListResult(list: List<IMMessage>?)
}
