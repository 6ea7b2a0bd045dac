package com.sylanor.yunxin.uikit.common;

import android.content.Context;

import com.cg.baseproject.utils.android.ToastUtils;

/**
 * 短提示
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    /** A short toast through the app's ToastUtils (on the application context; context is not used). */
    public static void showToast(Context context, String text) {
        // The context argument is not used.
        ToastUtils.showShort(text);
    }
}
