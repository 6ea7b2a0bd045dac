/*
 * View contract that receives loaded user details, on top of BaseView.
 */
package com.sylanor.yunxin.uikit.business.session.activity.p2p

import com.cg.baseproject.base.BaseView
import com.sylanor.app.main.im.bean.UserDetailBean

interface IP2PView : BaseView {
    fun getUserDetailSuccess(data: UserDetailBean)
}
