/*
 * Stand-in for the AlertView library (com.bigkoo:alertview), which the registry does not serve:
 * an action sheet or alert shown as a platform AlertDialog. Items are the destructive ones, then
 * the others, numbered from 0; the cancel button reports CANCELPOSITION.
 */
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    public static final int CANCELPOSITION = -1;

    public enum Style {
        ActionSheet, Alert
    }

    private final AlertDialog.Builder builder;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        List<String> items = new ArrayList<>();
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        builder = new AlertDialog.Builder(context).setTitle(title);
        // The message is shown only when there are no items; the library's AlertView shows both.
        if (items.isEmpty()) {
            builder.setMessage(msg);
        }
        builder.setItems(items.toArray(new String[0]), (dialog, which) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, which);
            }
        });
        if (cancel != null) {
            builder.setNegativeButton(cancel, (dialog, which) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, CANCELPOSITION);
                }
            });
        }
    }

    public void show() {
        builder.show();
    }
}
