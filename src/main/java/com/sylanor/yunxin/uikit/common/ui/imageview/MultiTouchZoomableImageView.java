package com.sylanor.yunxin.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A picture shown to be looked at closely.
 */
public class MultiTouchZoomableImageView extends ImageView {

    /**
     * Inflation from a layout file goes through this constructor with its attributes.
     */
    public MultiTouchZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
