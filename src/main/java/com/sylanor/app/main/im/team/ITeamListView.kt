/*
 * Callback that receives the fetched team list, which may be null.
 */
package com.sylanor.app.main.im.team

import com.cg.baseproject.base.BaseView
import com.sylanor.app.main.im.imaddressbook.bean.TeamListBean

interface ITeamListView : BaseView {
    fun getTeamListSuccess(data: List<TeamListBean>?)
}
