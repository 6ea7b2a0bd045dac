/*
 * A ViewPager subclass that adds nothing beyond the two-argument constructor used when inflating
 * it from a layout.
 */
package com.sylanor.yunxin.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the previewed pictures.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
