package com.sylanor.yunxin.uikit.common.ui.liv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The letter index beside a contact list.
 */
public class LetterIndexView extends View {

    /**
     * Layout XML creates the index through this constructor and its attributes.
     */
    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
