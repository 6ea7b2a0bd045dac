/*
 * Stand-in for BreadcrumbsView (moe.feng:BreadcrumbsView), which the registry does not serve: one
 * item of a breadcrumb path, its path entries and an optional icon resource.
 */
package moe.feng.common.view.breadcrumbs.model;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbItem {
    private final List<String> items;
    private final int icon;

    public BreadcrumbItem(List<String> items) {
        this(items, 0);
    }

    public BreadcrumbItem(List<String> items, int icon) {
        this.items = new ArrayList<>(items);
        this.icon = icon;
    }

    public List<String> getItems() {
        return items;
    }

    public int getIcon() {
        return icon;
    }
}
