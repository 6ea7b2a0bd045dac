/*
 * Builds the two dialogs used by the base screens: a spinner with a message, and a titled alert
 * with positive and negative buttons.
 */
package com.cg.baseproject.utils.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The base screens' loading dialog and two-button alert.
 */
public class DialogUtils {

    /**
     * Returns the dialog without showing it, so the caller decides when to call show() and
     * dismiss().
     */
    public static Dialog createProgressDiaolg(Context context, String msg, boolean cancelable) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp converted to pixels, for example 48 px at density 2.0.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        layout.addView(text);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        // A tap outside never closes it, even when it is cancelable; cancelable then only lets the
        // back key close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static AlertDialog showAlert(Context context, String title, String message,
                                        String positive, DialogInterface.OnClickListener positiveListener,
                                        String negative, DialogInterface.OnClickListener negativeListener) {
        // show() has already been called on the returned dialog. A null listener on a button still
        // closes the dialog when that button is tapped.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener)
                .show();
    }
}
