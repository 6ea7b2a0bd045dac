/*
 * Emulates adjustResize: solve attaches a global layout listener, and each layout pass measures
 * the window's visible frame and, when it changed, sets the content view's first child to that
 * height while a keyboard covers part of the screen, or back to the full root height otherwise.
 */
package com.sylanor.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时调整内容区高度，效果类似adjustResize
 */
public class KeyBoardWorkaround {

    private final String TAG = "KeyBoardWorkaround";
    private View rootView;

    private int rootViewVisibleHeight;

    private boolean hasInit = false;

    private boolean hasRotate = false;

    private int statusBarHeight;
    private int initWidth;
    private int initHeight;

    private View mChildOfContent;

    private int usableHeightPrevious;

    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * 监听布局变化，按可见区域调整内容视图高度
     */

    public void solve(Activity activity) {

        // solve needs setContentView done first, since it casts the content view's first child's
        // params to FrameLayout.LayoutParams.
        rootView = activity.getWindow().getDecorView();

        int statusBarHeightId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarHeightId);

        FrameLayout ContentRootView = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = ContentRootView.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams)mChildOfContent.getLayoutParams();

        // Fires on every layout pass; the height comparison below keeps it from relaying out when
        // nothing moved.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(()->possiblyResizeChildOfContent());
    }



    private void possiblyResizeChildOfContent() {

        int usableHeightNow = computeUsableHeight();

        if (usableHeightNow != usableHeightPrevious){
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;

            // The keyboard counts as shown when it hides over a quarter of the root: root 2000 and
            // visible 1200 give difference 800 > 500, so height 1200; visible 1900 gives 100, so
            // height 2000.
            if (heightDifference > (usableHeightSansKeyboard/4)){
                // Keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;

            }else {
                //Keyboard probably just became invisible
                frameLayoutParams.height = usableHeightSansKeyboard;

            }

            mChildOfContent.requestLayout();

            // Starts at 0, so the first layout pass always resizes.
            usableHeightPrevious = usableHeightNow;

        }

    }

    private int computeUsableHeight() {

        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }


}
