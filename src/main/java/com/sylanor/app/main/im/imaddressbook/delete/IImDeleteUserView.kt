/*
 * Callback contract through which the presenter hands a loaded team member list to the
 * member-removal screen.
 */
package com.sylanor.app.main.im.imaddressbook.delete

import com.cg.baseproject.base.BaseView
import com.sylanor.app.main.im.imaddressbook.bean.TeamInfoBean

interface IImDeleteUserView : BaseView {

    fun getTeamInfoSuccess(data : TeamInfoBean)

}
