/*
 * Paged response of contacts. It holds page counters plus a list of people, each with a name,
 * role, id, position and phone, and a status held as a double rather than an int.
 */
package com.sylanor.app.main.im.contacts;

import java.io.Serializable;
import java.util.List;

public class ContactsEntity implements Serializable {

    public PageBean page;
    public List<ListBean> list;

    public static class PageBean {

        public int pageSize;
        public int total;
        public int pageNum;
    }

    public static class ListBean implements Serializable {

        public String userName;
        public String roleName;
        public double status;
        public String userId;
        public String position;
        public String phone;

    }
}
