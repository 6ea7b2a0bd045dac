/*
 * A plain LinearLayout subclass for a robot message's content, with only the constructor used when
 * inflating it from XML.
 */
package com.sylanor.yunxin.uikit.business.session.viewholder.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The content of a robot message.
 */
public class RobotContentLinearLayout extends LinearLayout {

    public RobotContentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
