/*
 * A ListView subclass that adds no behavior, with only the constructor used for layout inflation.
 */
package com.sylanor.yunxin.uikit.common.ui.popupmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The items of a popup menu.
 */
public class PopupMenuListView extends ListView {

    public PopupMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
