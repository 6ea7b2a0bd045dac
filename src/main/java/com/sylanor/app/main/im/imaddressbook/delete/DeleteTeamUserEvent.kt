package com.sylanor.app.main.im.imaddressbook.delete

/**
 * 删除群成员：被选中成员的 IM 账号
 */
data class DeleteTeamUserEvent(val imAccIds: List<String>)
