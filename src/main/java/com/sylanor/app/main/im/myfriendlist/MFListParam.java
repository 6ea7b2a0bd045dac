/*
 * Request body for the friend list: a keyword filter plus paging. Both constructors build a fresh
 * page object; the no-argument one leaves the keyword null.
 */
package com.sylanor.app.main.im.myfriendlist;

import com.sylanor.common.base.PageParam;

public class MFListParam {

    public PageParam page;
    public String keyword;

    public MFListParam() {
        this.page = new PageParam();
    }

    public MFListParam(String keyword) {
        this.keyword = keyword;
        this.page = new PageParam();

    }
}
