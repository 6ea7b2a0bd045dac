package com.sylanor.yunxin.uikit.common.media.imagepicker.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round progress of a recording on the camera screen.
 */
public class CircleProgressView extends View {

    /**
     * Only the layout-XML constructor is defined.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
