/*
 * Wraps the LinearLayout root of R.layout.nim_action_bar_custom_view; the layout has no child
 * fields, so bind only validates and casts the root.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylanor.R;

public final class NimActionBarCustomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NimActionBarCustomViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimActionBarCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimActionBarCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so attachment happens once, below, when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.nim_action_bar_custom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimActionBarCustomViewBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would dereference rootView, so this check is what
        // rejects a null root instead of storing it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a LinearLayout.
        return new NimActionBarCustomViewBinding((LinearLayout) rootView);
    }
}
