/*
 * Creates PopupWindows over full-width or wrap-content layouts with an animation style,
 * outside-touch dismissal and focus. Only showPopWindowBottom shows its window: it half-fades the
 * activity window first and restores full opacity in the dismiss listener, while the other two
 * return the window for the caller to show.
 */
package com.sylanor.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.sylanor.R;

public class PopupWindowUtils {
    public static PopupWindow popupWindow;

    /**
     * Returned unshown, full width with wrap-content height and the pop_up animation.
     */
    public static PopupWindow showCustomPopWindow(Activity context, View parentView, View view) {

        // 一个自定义的布局，作为显示的内容
        View contentView = view;

        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.pop_up);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        return popupWindow;
    }

    public static PopupWindow showPopWindowBottom(Activity context, View layout, View parnet) {
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.pop_bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Fading comes before showAtLocation so the background dims as the popup appears; the
        // dismiss listener is the only place here that undoes it.
        showgraybg(context);
        // 设置窗口消失监听
        popupWindow.setOnDismissListener(() -> {
            hidegraybg(context);
        });

        // 在父视图底部显示
        popupWindow.showAtLocation(parnet, Gravity.BOTTOM, 0, 0);
        popupWindow.update();

        return popupWindow;
    }

    /**
     * 自定义一个PopupWindow
     *
     * @param view 显示的内容
     * @return 创建的PopupWindow
     */
    public static PopupWindow showCustomPopWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = view;
        // Both sides wrap content here, with the pop_down animation, and the window is returned
        // unshown.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.pop_down);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        return popupWindow;
    }

    /**
     * 隐藏背景透明
     */
    public static void hidegraybg(Activity context) {

        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // alpha 1 returns the activity window to full opacity.
        lp.alpha = 1f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 显示背景透明
     */
    public static void showgraybg(Activity mcontext) {

        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        // alpha 0.5 makes the whole activity window half transparent, which shows as greying
        // behind the popup.
        lp.alpha = 0.5f;
        mcontext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mcontext.getWindow().setAttributes(lp);
    }

}
