/*
 * Request body for the group-list query, carrying only an optional search text.
 */
package com.sylanor.app.main.im.mygrouplist;

public class MGListParam {


    public String searchValue;  //搜索内容

}
