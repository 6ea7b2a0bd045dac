/*
 * Request body for accepting a friend request; contactUserId names the requester.
 */
package com.sylanor.app.main.im.newfriendlist;

public class NFAcceptParam {

    public String alias;
    public String contactUserId;

}
