/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which the registry does not serve: an
 * ImageView (the project only names it in a layout and its binding).
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plain ImageView here: no pinch or double-tap zoom, unlike PhotoView, whose point is gesture
 * zooming.
 */
public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
