/*
 * Wraps the request in a loading dialog. The dialog is made in the constructor only when a context
 * is given, shown when the subscription starts, and closed on error or on completion. On error its
 * message is toasted before the parent passes the code to the listener.
 */
package com.cg.baseproject.request.retrofit.subscriber;

import android.app.Dialog;
import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.utils.android.DialogUtils;
import com.cg.baseproject.utils.android.ToastUtils;

/**
 * Like {@link CustomSubscriber}, with a loading dialog while the request runs (when a context is
 * given) and the error's message shown as a toast.
 */
public class ProgressSubscriber<T> extends CustomSubscriber<T> {

    private Dialog dialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener) {
        this(listener, null);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        super(listener);
        if (context != null) {
            dialog = DialogUtils.createProgressDiaolg(context, "加载中...", false);
        }
    }

    @Override
    protected void onStart() {
        // onStart runs when the observer is subscribed, before any value arrives. Without a
        // context there is no dialog and nothing is shown.
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        ToastUtils.showShort(e.getMessage());
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    /**
     * The isShowing check means this does nothing when the dialog was never shown or is already
     * closed.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
