package com.cg.baseproject.view.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cg.baseproject.view.pickerview.utils.PickerOptions;

/**
 * Base of the pickers: a veil over the whole window with the picker panel (contentContainer) at
 * the bottom edge, or centred when isDialog(). Subclasses set mPickerOptions, then call
 * setDialogOutSideCancelable(), initViews() and initAnim(), and put their views into
 * contentContainer.
 */
public class BasePickerView {

    /**
     * Milliseconds, for both the in and the out animation.
     */
    private static final int ANIM_DURATION = 250;

    protected final Context context;
    protected PickerOptions mPickerOptions;
    protected ViewGroup contentContainer;
    private Dialog dialog;
    private boolean outSideCancelable = true;
    private Animation inAnim;
    private Animation outAnim;
    /**
     * Set while the out animation runs, so a second dismiss() does not start it again.
     */
    private boolean dismissing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * Builds the veil and the empty panel.
     */
    protected void initViews() {
        FrameLayout rootView = new FrameLayout(context);
        rootView.setBackgroundColor(mPickerOptions.backgroundId);
        // A tap on the veil closes the picker only when outSideCancelable.
        rootView.setOnClickListener(v -> {
            if (outSideCancelable) {
                dismiss();
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // taps on the panel must not reach the veil
        panel.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isDialog()) {
            int margin = (int) (30 * context.getResources().getDisplayMetrics().density);
            params.gravity = Gravity.CENTER;
            params.leftMargin = margin;
            params.rightMargin = margin;
        } else {
            params.gravity = Gravity.BOTTOM;
        }
        rootView.addView(panel, params);
        contentContainer = panel;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        // The back key cancels the dialog directly, without the out animation, so the flag is
        // cleared here.
        dialog.setOnCancelListener(d -> dismissing = false);
        // The dialog fills the window, transparent and undimmed, so only the veil colour darkens
        // the screen.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0f);
        }
    }

    /**
     * The panel slides up from the bottom edge, or fades in when centred.
     */
    protected void initAnim() {
        if (isDialog()) {
            inAnim = new AlphaAnimation(0f, 1f);
            outAnim = new AlphaAnimation(1f, 0f);
        } else {
            // Moves from one panel height below its place up to its place, so the panel enters
            // from the bottom edge.
            inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            outAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        }
        inAnim.setDuration(ANIM_DURATION);
        outAnim.setDuration(ANIM_DURATION);
    }

    /**
     * Takes mPickerOptions.cancelable as the answer to whether a tap on the veil closes the
     * picker (the back key always does).
     */
    protected void setDialogOutSideCancelable() {
        // With no options, a tap on the veil closes the picker.
        outSideCancelable = mPickerOptions == null || mPickerOptions.cancelable;
    }

    public View findViewById(int id) {
        // Searches only inside the panel; before initViews() contentContainer is null and this
        // throws.
        return contentContainer.findViewById(id);
    }

    public void show() {
        // Does nothing before initViews() or while already showing.
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        // Clears a flag that may be left over from an earlier close.
        dismissing = false;
        dialog.show();
        if (inAnim != null) {
            contentContainer.startAnimation(inAnim);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Ignored while hidden or while the out animation is already running.
        if (!isShowing() || dismissing) {
            return;
        }
        if (outAnim == null) {
            dialog.dismiss();
            return;
        }
        dismissing = true;
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted rather than dismissed inside the callback, which runs while the panel is
                // being drawn.
                contentContainer.post(() -> {
                    dismissing = false;
                    dialog.dismiss();
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(outAnim);
    }

    /**
     * Whether the panel is centred rather than at the bottom edge.
     */
    public boolean isDialog() {
        // Read by initViews() and initAnim(), so an override must already answer before they run.
        return false;
    }
}
