/*
 * A full-size frame holding one centred spinner at its natural size. It starts out gone, and show
 * and hide only switch its visibility between visible and gone.
 */
package com.cg.baseproject.view.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The base screens' loading overlay: a centred spinner over the content.
 */
public class ProgressBarLayout extends FrameLayout {

    public ProgressBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts gone, so it takes no space until show() is called.
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
