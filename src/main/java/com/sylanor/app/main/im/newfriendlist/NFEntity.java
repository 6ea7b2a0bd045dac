/*
 * One page of pending friend requests: the request rows plus the paging figures returned with
 * them.
 */
package com.sylanor.app.main.im.newfriendlist;

import java.io.Serializable;
import java.util.List;

public class NFEntity implements Serializable {

    public List<ListBean> list;

    public PageBean page;

    // **** 本类中的子类Entity ****

    public static class ListBean implements Serializable {
        public String userName;   //申请的人
        public String icon;
        public String operationType;  //操作状态
        public String contactUserId;
        public String phone;
        public int isFrom; //关注状态
        public String remark;  //留言
    }

    /**
     * Paging figures sent back with the list; the screen reads only list and leaves these values
     * unused.
     */
    public static class PageBean implements Serializable {
        public int pageNum;
        public int pageSize;
        public int total;
    }
}
