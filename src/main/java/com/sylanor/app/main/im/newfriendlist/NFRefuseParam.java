/*
 * Request body for refusing a friend request, with the requester's id and an optional message
 * typed in the popup.
 */
package com.sylanor.app.main.im.newfriendlist;

public class NFRefuseParam {

    public String remark;
    public String contactUserId;

}
