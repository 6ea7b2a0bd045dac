/*
 * Stand-in for the XPopup library (com.github.li-xiaojun:XPopup), which the registry does not
 * serve: the base popup. show() lays it over the activity's content (android.R.id.content) as a
 * full-size dimmed overlay, building the content and calling onCreate() on first show;
 * dismiss() removes it. Taps outside the content and the back key dismiss it when enabled.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import stubsupport.Contexts;

public abstract class BasePopupView extends FrameLayout {
    private boolean dismissOnTouchOutside = true;
    private boolean dismissOnBackPressed = true;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setClickable(true); // the overlay takes every touch, so the screen below is blocked
        setFocusableInTouchMode(true);
    }

    /** Adds the popup's views to this overlay; runs once, before onCreate(). */
    protected abstract void initPopupContent();

    /** Called once, after the content layout is inflated. */
    protected void onCreate() {
    }

    /** Set by XPopup.Builder.asCustom. */
    public void setDismissOptions(boolean onTouchOutside, boolean onBackPressed) {
        dismissOnTouchOutside = onTouchOutside;
        dismissOnBackPressed = onBackPressed;
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = Contexts.activityOf(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        View decor = activity.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        ViewGroup host = content instanceof ViewGroup ? (ViewGroup) content : (ViewGroup) decor;
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        return this;
    }

    /**
     * This stub removes the popup at once, with no exit animation, unlike XPopup, which animates
     * the popup out before removing it.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /**
     * Only touches that no content view took reach the overlay itself, so these are the touches
     * outside the popup content.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
