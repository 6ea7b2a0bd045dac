/*
 * Defines the fixed entries of the more popup, each pairing a drawable and a label with an action
 * the caller supplies, which runs when its row is tapped.
 */
package com.sylanor.app.main.im.popwindow

import com.sylanor.R

/**
 * 更多弹窗菜单
 */
sealed class PopMoreMenu(val menuIcon: Int, val menuText: String, val action: () -> Unit) {
    class Scan(action: () -> Unit) : PopMoreMenu(R.drawable.icon_scan, "扫一扫", action)
    class AddFriend(action: () -> Unit) : PopMoreMenu(R.drawable.icon_add_friend, "添加朋友", action)
    class CreateTeam(action: () -> Unit) : PopMoreMenu(R.drawable.icon_create_team, "创建群组", action)
    class CloudDesk(action: () -> Unit) : PopMoreMenu(R.drawable.icon_cloud_desk, "我的云盘", action)
    /**
     * Uses the same drawable as CloudDesk.
     */
    class AddressBook(action: () -> Unit) : PopMoreMenu(R.drawable.icon_cloud_desk, "通讯录", action)
}
