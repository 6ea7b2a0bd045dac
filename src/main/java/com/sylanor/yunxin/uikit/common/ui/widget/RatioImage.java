/*
 * An ImageView with only the inflation constructor, so layouts can declare it; it adds no
 * behaviour.
 */
package com.sylanor.yunxin.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A picture in the picture grid.
 */
public class RatioImage extends ImageView {

    public RatioImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
