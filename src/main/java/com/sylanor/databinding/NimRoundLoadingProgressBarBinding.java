/*
 * Wraps the single ProgressBar of nim_round_loading_progress_bar, whose root is the progress bar
 * itself. bind does no child lookup. It checks the root for null and stores the same ProgressBar
 * as both root and msgProgressBar.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylanor.R;

public final class NimRoundLoadingProgressBarBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    @NonNull
    public final ProgressBar msgProgressBar;

    private NimRoundLoadingProgressBarBinding(@NonNull ProgressBar rootView,
            @NonNull ProgressBar msgProgressBar) {
        this.rootView = rootView;
        this.msgProgressBar = msgProgressBar;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static NimRoundLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the bar gets no container layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimRoundLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. attachToParent true adds the bar to parent and needs
        // parent non-null.
        View root = inflater.inflate(R.layout.nim_round_loading_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimRoundLoadingProgressBarBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and leave both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ProgressBar.
        ProgressBar msgProgressBar = (ProgressBar) rootView;

        return new NimRoundLoadingProgressBarBinding((ProgressBar) rootView, msgProgressBar);
    }
}
