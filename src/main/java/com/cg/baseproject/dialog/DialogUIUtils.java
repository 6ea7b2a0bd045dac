/*
 * Builds both dialogs from plain views rather than layouts. showSheet stacks a white list of rows,
 * split by thin lines, and a separate bottom button inside a padded, see-through window.
 * showMdAlert wraps a platform AlertDialog. Neither method shows its dialog. The listener may be
 * null, and then a tap only closes the dialog.
 */
package com.cg.baseproject.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.baseproject.dialog.bean.TieBean;
import com.cg.baseproject.dialog.listener.DialogUIItemListener;
import com.cg.baseproject.dialog.listener.DialogUIListener;

import java.util.List;

/**
 * Builds the action sheet and the alert dialog; callers call show() on what is returned.
 */
public class DialogUIUtils {

    /**
     * A list of rows with a separate bottom button, placed at gravity (e.g. Gravity.BOTTOM). Any
     * tap closes the sheet before the listener hears of it.
     */
    public static Dialog showSheet(Context context, List<TieBean> items, String bottomTxt, int gravity,
                                   boolean cancelable, boolean outsideTouchable,
                                   final DialogUIItemListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Margin is 10dp turned into pixels: at density 3.0 that is 30 px. It serves as the outer
        // padding and as the gap above the bottom button.
        int margin = (int) (10 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, margin, margin, margin);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < items.size(); i++) {
            // A divider goes before every row but the first, so n items get n-1 dividers, each 1
            // px high at any density.
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(0xFFE5E5E5);
                list.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // The index is copied into a final local because the lambda cannot capture the loop
            // variable that keeps changing.
            final int position = i;
            final TextView row = row(context, items.get(i).title);
            row.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    // The listener gets the text as shown on the row, together with its index in
                    // items.
                    listener.onItemClick(row.getText(), position);
                }
            });
            list.addView(row);
        }
        root.addView(list);

        // The bottom button uses the row style but sits outside the list, set apart by the margin
        // rather than by a divider.
        TextView bottom = row(context, bottomTxt);
        bottom.setBackgroundColor(Color.WHITE);
        bottom.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onBottomBtnClick();
            }
        });
        LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomParams.topMargin = margin;
        root.addView(bottom, bottomParams);

        dialog.setContentView(root);
        // Order matters: setCanceledOnTouchOutside(true) also makes the dialog cancelable, so
        // outsideTouchable true wins over cancelable false.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        Window window = dialog.getWindow();
        // getWindow can return null, and then gravity, width and background stay at the dialog's
        // defaults.
        if (window != null) {
            // The clear background lets the root's padding show as an empty border around the
            // white parts. MATCH_PARENT stretches the sheet across the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * A title and message with 确定 (onPositive) and 取消 (onNegative).
     */
    public static Dialog showMdAlert(Context context, String title, String msg, boolean cancelable,
                                     boolean outsideTouchable, final DialogUIListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null) {
                        listener.onPositive();
                    }
                })
                .setNegativeButton("取消", (d, which) -> {
                    if (listener != null) {
                        listener.onNegative();
                    }
                })
                .create();
        // As in showSheet, outsideTouchable true makes the dialog cancelable even when cancelable
        // is false.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        return dialog;
    }

    /**
     * The shared row style: 14dp padding on each side (42 px at density 3.0) and centred 16sp
     * text.
     */
    private static TextView row(Context context, String text) {
        TextView row = new TextView(context);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setTextColor(0xFF333333);
        row.setText(text);
        return row;
    }
}
