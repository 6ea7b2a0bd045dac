package com.sylanor.yunxin.uikit.common.ui.ptr2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Shows that a pull to refresh is loading.
 */
public class LoadingView extends ProgressBar {

    /**
     * Layout inflation passes the XML attributes through this constructor to ProgressBar.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
