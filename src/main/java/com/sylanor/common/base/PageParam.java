/*
 * Paging fields; pageNum starts at 0 and pageSize defaults to 10.
 */
package com.sylanor.common.base;

public class PageParam {
    public int pageNum;
    public int pageSize = 10;
}
