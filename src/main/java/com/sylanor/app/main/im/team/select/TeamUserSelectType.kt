/*
 * Two singleton modes that tell the member list which way to read isSelected when it draws the
 * icon.
 */
package com.sylanor.app.main.im.team.select

/**
 * 用来标识新建群聊和删除群聊成员,里面显示不同
 */
sealed class TeamUserSelectType{
    object Add: TeamUserSelectType()
    object Delete: TeamUserSelectType()

}
