package com.sylanor.wigget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * 标题栏（会话等页面的 Toolbar）
 */
public class CustomToolBar extends Toolbar {

    public CustomToolBar(Context context) {
        super(context);
    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
