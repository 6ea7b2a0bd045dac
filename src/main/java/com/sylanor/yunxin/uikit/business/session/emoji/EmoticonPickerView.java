/*
 * A LinearLayout subclass that adds nothing to its parent beyond the two constructors used from
 * code and from layout inflation.
 */
package com.sylanor.yunxin.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 表情选择面板（会话输入栏下方，默认收起）
 */
public class EmoticonPickerView extends LinearLayout {

    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
