/*
 * Stand-in for the XPopup library (com.github.li-xiaojun:XPopup), which the registry does not
 * serve: a popup whose layout (getImplLayoutId()) is shown centred on the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    private final FrameLayout centerContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerContainer = new FrameLayout(context);
        centerContainer.setClickable(true); // taps on the content are not outside touches
        addView(centerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The layout resource of the popup content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, centerContainer, true);
        }
    }
}
