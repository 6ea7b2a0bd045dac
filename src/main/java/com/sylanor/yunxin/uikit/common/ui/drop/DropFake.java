/*
 * An unread-count badge styled entirely in code, with white centered text on a red rounded
 * background. The two shorter constructors chain to the three-argument one, so the style applies
 * however the view is created. setUnreadCount then sets the text or hides the badge.
 */
package com.sylanor.yunxin.uikit.common.ui.drop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读数红点：红色圆角底上的白色数字
 */
public class DropFake extends AppCompatTextView {

    public DropFake(Context context) {
        this(context, null);
    }

    public DropFake(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropFake(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // Sizes are converted from dp to pixels: at density 2.0 the padding is 8px and the minimum
        // width is 32px.
        int pad = Math.round(4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setMinWidth(Math.round(16 * getResources().getDisplayMetrics().density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F5453A"));
        // A 100dp radius exceeds half the badge height, so short badges render round and wider
        // ones pill-shaped.
        background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }

    /**
     * Shows count ("99+" above 99), or hides the dot when count is 0 or less.
     */
    public void setUnreadCount(int count) {
        if (count <= 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // 42 shows "42", while 100 and anything larger show "99+".
            setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }
}
