package com.sylanor.yunxin.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

/**
 * 简单的提示对话框：一段消息，加上"取消"/"确定"按钮
 * <p>
 * Button listeners get the clicked View and do not close the dialog by themselves: they call
 * dismiss() when they want it closed.
 */
public class EasyAlertDialog extends AlertDialog {
    /** Pass as textColor to keep the theme's button color. */
    public static final int NO_TEXT_COLOR = -99999999;
    /** Pass as textSize to keep the theme's button text size. */
    public static final float NO_TEXT_SIZE = -1E08F;

    private ButtonSpec negative;
    private ButtonSpec positive;

    public EasyAlertDialog(Context context) {
        super(context);
    }

    public void addNegativeButton(CharSequence text, int textColor, float textSize, View.OnClickListener listener) {
        negative = new ButtonSpec(textColor, textSize, listener);
        // Call before the dialog is shown, because the button is created from this text. The null
        // listener is only a placeholder; the View listener is attached in onStart.
        setButton(BUTTON_NEGATIVE, text, (DialogInterface.OnClickListener) null);
    }

    public void addPositiveButton(CharSequence text, int textColor, float textSize, View.OnClickListener listener) {
        positive = new ButtonSpec(textColor, textSize, listener);
        // Same rules as the negative button.
        setButton(BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The buttons exist once the dialog is created; their default click (dismiss) is replaced.
        apply(getButton(BUTTON_NEGATIVE), negative);
        apply(getButton(BUTTON_POSITIVE), positive);
    }

    private static void apply(Button button, final ButtonSpec spec) {
        // A button that was never added is left untouched.
        if (button == null || spec == null) {
            return;
        }
        // The sentinels are matched exactly. Any other value, even a negative one, is applied, and
        // sizes are in sp.
        if (spec.textColor != NO_TEXT_COLOR) {
            button.setTextColor(spec.textColor);
        }
        if (spec.textSize != NO_TEXT_SIZE) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, spec.textSize);
        }
        // A null listener makes the button do nothing, not even close the dialog.
        button.setOnClickListener(spec.listener);
    }

    private static final class ButtonSpec {
        final int textColor;
        final float textSize;
        final View.OnClickListener listener;

        ButtonSpec(int textColor, float textSize, View.OnClickListener listener) {
            this.textColor = textColor;
            this.textSize = textSize;
            this.listener = listener;
        }
    }
}
