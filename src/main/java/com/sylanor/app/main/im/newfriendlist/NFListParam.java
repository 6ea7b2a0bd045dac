/*
 * Request body for the pending-friends query; the page object is created up front because the
 * presenter writes pageNum into it before each request.
 */
package com.sylanor.app.main.im.newfriendlist;

import com.sylanor.common.base.PageParam;

public class NFListParam {


    public PageParam page;

    public NFListParam() {
        page = new PageParam();
    }
}
