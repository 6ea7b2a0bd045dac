package com.sylanor.yunxin.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The check box that picks the previewed picture.
 */
public class SuperCheckBox extends CheckBox {

    /**
     * Only the layout-XML constructor is defined.
     */
    public SuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
