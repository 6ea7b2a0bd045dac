/*
 * An AppCompatImageView subclass that has only the code and inflation constructors and adds no
 * behaviour of its own.
 */
package com.sylanor.yunxin.uikit.business.session.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 会话窗口的聊天背景
 */
public class MsgBkImageView extends AppCompatImageView {

    public MsgBkImageView(Context context) {
        super(context);
    }

    public MsgBkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
