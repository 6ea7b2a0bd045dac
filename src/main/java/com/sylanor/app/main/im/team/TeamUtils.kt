/*
 * Keeps a single shared list of team members in a singleton object, so every caller reads and
 * changes the same selection. Callers can replace the list outright or with only its selected
 * entries, and can add members or remove them by imId. The object also builds entries for the
 * current user and for the add and delete placeholders.
 */
package com.sylanor.app.main.im.team

import com.cg.baseproject.manager.UserMgr
import com.sylanor.yunxin.uikit.api.NimUIKit

object TeamUtils {
    private val teamUserList = mutableListOf<TeamUserBean>()
    fun setUserList(list: List<TeamUserBean>) {
        teamUserList.clear()
        teamUserList.addAll(list)
    }
    fun setUserListFilter(list: List<TeamUserBean>) {
        teamUserList.clear()
        for(u in list){
            if(u.isSelected){
                teamUserList.add(u)
            }
        }
    }
    fun addUser(teamUserBean: TeamUserBean): Boolean {
        // There is no duplicate check, so the same member can be added twice.
        return teamUserList.add(teamUserBean)
    }
    fun removeUser(teamUserBean: TeamUserBean){
        var remove: TeamUserBean? = null
        // The loop keeps the last match, so only one entry is removed even when several share the
        // same imId.
        for(u in teamUserList ){
            if(u.imId == teamUserBean.imId){
                remove = u
            }
        }
        if(remove != null){
            teamUserList.remove(remove)
        }
    }
    fun getUserList(): List<TeamUserBean> {
        // Returns the live backing list, so later changes here are seen by callers that hold it.
        return teamUserList
    }
    fun getListSize(): Int{
        // Counts only real members. For example, three members plus an add and a delete
        // placeholder give 5 − 2 = 3.
        var size = teamUserList.size
        for(u in teamUserList){
            if(u.isAdd || u.isDelete) size--
        }
        return size
    }
    fun clearList(){
        teamUserList.clear()
    }

    fun getMyBean(): TeamUserBean {
        val teamUserBean = TeamUserBean()
        val userInfo = UserMgr.getInstance()
        teamUserBean.imId = NimUIKit.getAccount() ?: ""
        teamUserBean.name = userInfo.userName ?: ""
        teamUserBean.headUrl = userInfo.headImage ?: ""
        teamUserBean.userId = userInfo.userInfo.userId ?: ""
        // Marked as selected so that this entry survives setUserListFilter; missing account or
        // profile values become empty strings.
        teamUserBean.isSelected = true
        return teamUserBean
    }
    fun getAddBean(): TeamUserBean {
        val teamUserBean = TeamUserBean()
        teamUserBean.isAdd = true
        return teamUserBean
    }
    fun getDeleteBean(): TeamUserBean {
        val teamUserBean = TeamUserBean()
        teamUserBean.isDelete = true
        return teamUserBean
    }
}
