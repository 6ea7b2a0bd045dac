/*
 * Binds the contact loading frame, a layout whose holder exposes no child views, so bind only
 * checks and casts the root.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylanor.R;

import java.util.Objects;

public final class NimContactLoadingFrameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private NimContactLoadingFrameBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimContactLoadingFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimContactLoadingFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens separately, so bind always
        // receives the inflated root.
        View root = inflater.inflate(R.layout.nim_contact_loading_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimContactLoadingFrameBinding bind(@NonNull View rootView) {
        // Replaces the child lookups other holders do. A null root fails here with a
        // NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new NimContactLoadingFrameBinding((RelativeLayout) rootView);
    }
}
