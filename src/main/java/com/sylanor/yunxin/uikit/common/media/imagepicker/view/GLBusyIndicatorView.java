package com.sylanor.yunxin.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Shows that a picture or video is still loading.
 */
public class GLBusyIndicatorView extends ProgressBar {

    /**
     * Only the layout-XML constructor is defined, with ProgressBar's default style.
     */
    public GLBusyIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
