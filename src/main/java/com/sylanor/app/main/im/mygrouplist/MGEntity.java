/*
 * Serializable record of one group from the group-list request; every field, even the member
 * count, is held as a string.
 */
package com.sylanor.app.main.im.mygrouplist;

import java.io.Serializable;

public class MGEntity implements Serializable {

    public String groupId;
    public String icon;
    public String memberCount;
    public String groupName;
    public String teamId;
}
