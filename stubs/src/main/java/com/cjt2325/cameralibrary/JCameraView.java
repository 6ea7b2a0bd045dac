/*
 * Stand-in for JCameraView (cjt2325:cameralibrary), which the registry does not serve: the camera
 * view's frame. The project only names it in a layout and its binding (the screen that drove it is
 * absent), so it is an empty FrameLayout.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JCameraView extends FrameLayout {
    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
