/*
 * Request base that carries a PageParam for paging.
 */
package com.sylanor.common.base;

public class BaseParam {
    public PageParam page = new PageParam();
}
