package com.sylanor.yunxin.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The on/off switch of a profile setting.
 */
public class SwitchButton extends Switch {

    /**
     * Inflated from layout XML through this two-argument constructor.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
