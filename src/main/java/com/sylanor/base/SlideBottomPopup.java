/*
 * Popup that slides up into place when shown and back down when dismissed, using a decelerating
 * translate animation whose length defaults to 300 ms. Both constructors build the two animations
 * once in initAnimation. The same instances are then passed to the base class through the setters
 * and returned from the onCreate…Animation overrides.
 */
package com.sylanor.base;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import razerdp.basepopup.BasePopupWindow;

/**
 * description: 从底部滑出的弹出
 */
public class SlideBottomPopup extends BasePopupWindow {

    private long duration = 300L;
    private Animation showAnimation;
    private Animation dismissAnimation;

    public SlideBottomPopup(Context context) {
        super(context);
        initAnimation();
    }

    public SlideBottomPopup(Context context, long duration) {
        super(context);
        // Must be assigned before initAnimation, because the animation durations are set from this
        // field when the animations are built.
        this.duration = duration;
        initAnimation();
    }

    private void initAnimation() {
        //位移动画，从下向上滑入
        showAnimation = createTranslateAnimation(0, 0, 1f, 0f);
        showAnimation.setDuration(duration);
        // The reverse of the show animation: Y moves from 0 to 1f, ending one full popup height
        // below its resting position.
        dismissAnimation = createTranslateAnimation(0, 0f, 0f, 1f);
        dismissAnimation.setDuration(duration);
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
        setShowAnimation(showAnimation);
        setDismissAnimation(dismissAnimation);
    }

    private Animation createTranslateAnimation(float startX, float endX, float startY, float endY) {
        // All offsets are fractions of the popup's own size; for example, a 400 px tall popup with
        // a start Y of 1f begins 400 px lower.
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
