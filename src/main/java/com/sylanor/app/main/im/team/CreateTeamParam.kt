/*
 * Carries the team name, IM team id and member user ids to CreateTeamPresenter.
 */
package com.sylanor.app.main.im.team

data class CreateTeamParam(
    var groupName: String,
    var teamId: String,
    var userIds: MutableList<String>
)
