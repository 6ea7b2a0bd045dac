/*
 * Binds a contacts row: a nickname text and a plain View named bottomLine under a RelativeLayout
 * root. Both inflate overloads end in bind, which resolves bottomLine and then the nickname, and
 * throws on the first one missing.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimContactsAbcItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView tvNickname;

    private NimContactsAbcItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
            @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimContactsAbcItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes yield no LayoutParams until the
        // caller adds the view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimContactsAbcItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_contacts_abc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimContactsAbcItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both views are absent the message names bottomLine and the
            // nickname lookup never runs.
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout.
            return new NimContactsAbcItemBinding((RelativeLayout) rootView, bottomLine, tvNickname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
