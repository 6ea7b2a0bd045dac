package com.sylanor.yunxin.uikit.common.media.imagepicker.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The place that a recorded video takes on the video screen.
 */
public class GLVideoPlaceholder extends View {

    /**
     * Only the layout-XML constructor is defined.
     */
    public GLVideoPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
