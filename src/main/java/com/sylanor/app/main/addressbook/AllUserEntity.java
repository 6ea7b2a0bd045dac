/*
 * Response model for the all-user list: each group has a name, which the screen uses as its letter
 * index entry, and the users in that group with their mobile number, photo, roles and posts.
 */
package com.sylanor.app.main.addressbook;

import java.util.List;

public class AllUserEntity {
    public String groupName;
    public List<GroupChildrenBean> groupChildren;

    public static class GroupChildrenBean {
        public String userPhotoUrl;
        public String busUserUuid;
        public String userMobile;
        public String userName;
        public int userStatus;
        public String imAccId;
        public List<String> userRole;
        public List<String> userPost;

        public boolean isSelected;
    }
}
