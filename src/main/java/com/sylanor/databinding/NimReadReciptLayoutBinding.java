/*
 * Wraps the single TextView of nim_read_recipt_layout. The layout's root is itself the text view,
 * so bind looks nothing up and stores the same object as both root and textViewAlreadyRead.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylanor.R;

public final class NimReadReciptLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textViewAlreadyRead;

    private NimReadReciptLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView textViewAlreadyRead) {
        this.rootView = rootView;
        this.textViewAlreadyRead = textViewAlreadyRead;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NimReadReciptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the text view gets no container layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimReadReciptLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only, and attachToParent true then needs it non-null for
        // addView.
        View root = inflater.inflate(R.layout.nim_read_recipt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimReadReciptLayoutBinding bind(@NonNull View rootView) {
        // Stops a null root at once with the message "rootView". Without this check the cast below
        // would let null through and the binding would hold null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        TextView textViewAlreadyRead = (TextView) rootView;

        return new NimReadReciptLayoutBinding((TextView) rootView, textViewAlreadyRead);
    }
}
