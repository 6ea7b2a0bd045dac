/*
 * Holds one member entry; isAdd and isDelete mark placeholder entries for the add and delete
 * buttons rather than real users.
 */
package com.sylanor.app.main.im.team

data class TeamUserBean(
        var imId: String = "",
        var name: String = "",
        var headUrl: String = "",
        var userId: String = "",
        var isAdd: Boolean = false,/*增加按钮*/
        var isDelete: Boolean = false,/*删除按钮*/
        var isSelected: Boolean = false/*是否选中（选中人员UI展示，选人界面用）*/
)
