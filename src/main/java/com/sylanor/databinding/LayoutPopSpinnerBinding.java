/*
 * Binds R.layout.layout_pop_spinner, a LinearLayout holding a GridView and a ListView, to typed
 * fields. inflate builds the tree and calls bind, which checks gv_content then lv_content and
 * either throws naming the first missing id or constructs the binding.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class LayoutPopSpinnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gvContent;

    @NonNull
    public final ListView lvContent;

    private LayoutPopSpinnerBinding(@NonNull LinearLayout rootView, @NonNull GridView gvContent,
            @NonNull ListView lvContent) {
        this.rootView = rootView;
        this.gvContent = gvContent;
        this.lvContent = lvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root is returned unattached, and its layout_ attributes
        // have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pop_spinner, parent, false);
        if (attachToParent) {
            // Attachment is done here instead of by the inflater, which was told not to attach;
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopSpinnerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.gv_content;
            GridView gvContent = ViewBindings.findChildViewById(rootView, id);
            if (gvContent == null) {
                break missingId;
            }

            id = R.id.lv_content;
            ListView lvContent = ViewBindings.findChildViewById(rootView, id);
            if (lvContent == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new LayoutPopSpinnerBinding((LinearLayout) rootView, gvContent, lvContent);
        }
        // getResourceName turns the int id into its package:type/entry name; an id unknown to the
        // resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
