/*
 * Breadcrumb item that passes its path and optional icon to BreadcrumbItem and adds a
 * caller-defined tag object, null until setTag.
 */
package com.sylanor.common;

import java.util.List;

import moe.feng.common.view.breadcrumbs.model.BreadcrumbItem;

public class MyBreadcrumbItem extends BreadcrumbItem {

    public MyBreadcrumbItem(List<String> breadcrumbPath) {
        super(breadcrumbPath);
    }

    public MyBreadcrumbItem(List<String> breadcrumbPath, int icon) {
        super(breadcrumbPath, icon);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    private Object tag;
}
