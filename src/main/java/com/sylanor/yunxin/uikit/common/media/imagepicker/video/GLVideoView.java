/*
 * A TextureView subclass that adds no behavior, with only the constructor used for layout
 * inflation.
 */
package com.sylanor.yunxin.uikit.common.media.imagepicker.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The surface a video plays on.
 */
public class GLVideoView extends TextureView {

    public GLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
