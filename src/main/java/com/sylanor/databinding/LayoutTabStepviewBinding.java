/*
 * Binds R.layout.layout_tab_stepview, a LinearLayout with one RecyclerView, to the rvItem field.
 * inflate creates the tree and calls bind, which finds rv_item or throws naming it; the binding
 * then only hands out rvItem and the root.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class LayoutTabStepviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvItem;

    /**
     * Private so the only path to an instance is bind, after rv_item was found.
     */
    private LayoutTabStepviewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvItem) {
        this.rootView = rootView;
        this.rvItem = rvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabStepviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabStepviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; the root is attached below when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_tab_stepview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabStepviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.rv_item;
            RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
            if (rvItem == null) {
                break missingId;
            }

            return new LayoutTabStepviewBinding((LinearLayout) rootView, rvItem);
        }
        // getResourceName gives the package:type/entry form of the missing id, so the message ends
        // in id/rv_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
