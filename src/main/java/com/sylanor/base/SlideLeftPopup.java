/*
 * Popup that slides in from the left when shown and back out to the left when dismissed, using a
 * decelerating translate animation whose length defaults to 300 ms. Both constructors build the
 * two animations once in initAnimation. The same instances are then passed to the base class
 * through the setters and returned from the onCreate…Animation overrides.
 */
package com.sylanor.base;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import razerdp.basepopup.BasePopupWindow;

/**
 * description: 从左侧堆叠的弹出
 */
public class SlideLeftPopup extends BasePopupWindow {

    private long duration = 300L;
    private Animation showAnimation;
    private Animation dismissAnimation;

    public SlideLeftPopup(Context context) {
        super(context);
        initAnimation();
    }

    public SlideLeftPopup(Context context, long duration) {
        super(context);
        // Must be assigned before initAnimation, because the animation durations are set from this
        // field when the animations are built.
        this.duration = duration;
        initAnimation();
    }

    private void initAnimation() {
        //位移动画，从左向右滑入
        showAnimation = createTranslateAnimation(-1f, 0f, 0f, 0f);
        showAnimation.setDuration(duration);
        // The reverse of the show animation: the popup moves from its resting position to one full
        // width off to the left.
        dismissAnimation = createTranslateAnimation(0f, -1f, 0f, 0f);
        dismissAnimation.setDuration(duration);
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
        setShowAnimation(showAnimation);
        setDismissAnimation(dismissAnimation);
    }

    private Animation createTranslateAnimation(float startX, float endX, float startY, float endY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, startX, Animation.RELATIVE_TO_SELF, endX,
                Animation.RELATIVE_TO_SELF, startY, Animation.RELATIVE_TO_SELF, endY
        );
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return showAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return dismissAnimation;
    }
}
