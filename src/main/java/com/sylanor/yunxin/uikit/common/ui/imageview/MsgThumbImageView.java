package com.sylanor.yunxin.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The thumbnail of a picture, video or location message.
 */
public class MsgThumbImageView extends ImageView {

    /**
     * Layout inflation calls this two-argument constructor to build the view from XML.
     */
    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
