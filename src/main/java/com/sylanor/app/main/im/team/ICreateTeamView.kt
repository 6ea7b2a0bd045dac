/*
 * Callback that a presenter invokes once a team has been created.
 */
package com.sylanor.app.main.im.team

import com.cg.baseproject.base.BaseView

interface ICreateTeamView : BaseView {
    fun createTeamSuccess()
}
