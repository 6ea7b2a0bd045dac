/*
 * Plain data holder for one user in an address book list. The adapter reads its name, photo URL
 * and first post.
 */
package com.sylanor.app.main.addressbook;

import java.util.List;

public class OrganUserEntity {

    public String userName;
    public String userMobile;
    public String userPhotoUrl;
    public int userStatus;
    public String imAccId;
    public String busUserUuid;
    public boolean isSelected;

    public List<String> userPost;

    public List<String> userRole;
}
