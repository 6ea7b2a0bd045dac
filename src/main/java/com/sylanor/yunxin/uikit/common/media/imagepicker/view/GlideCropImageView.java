package com.sylanor.yunxin.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture being cropped on the crop screen.
 */
public class GlideCropImageView extends ImageView {

    /**
     * Only the layout-XML constructor is defined.
     */
    public GlideCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
