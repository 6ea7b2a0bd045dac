/*
 * Paged friend list response. Its page counters are held as doubles. Each entry carries a name,
 * alias, account, ids, phone, organization, icon, role and whether the friend is already in a
 * group.
 */
package com.sylanor.app.main.im.myfriendlist;

import java.io.Serializable;
import java.util.List;

public class MFEntity implements Serializable {

    public PageBean page;
    public List<ListBean> list;

    public static class PageBean implements Serializable {

        public double total;
        public double pageNum;
        public double pageSize;
    }

    public static class ListBean implements Serializable {

        public String userName;
        public String alias;
        public String account;
        public String userId;
        public boolean alreadyInGroup;
        public String phone;
        public String orgName;
        public String icon;
        public String acctId;
        public String role;
    }
}
