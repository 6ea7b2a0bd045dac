/*
 * Binds R.layout.layout_vetical_stepview_item, a LinearLayout with an ImageGridView and a title
 * TextView, to typed fields. inflate builds the tree and calls bind, which checks gridView and
 * then tv_title in that order, stopping at the first missing one. Only when both are present does
 * it build the binding.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.ImageGridView;
import com.sylanor.R;

public final class LayoutVeticalStepviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageGridView gridView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, so both child views are already checked non-null.
     */
    private LayoutVeticalStepviewItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageGridView gridView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVeticalStepviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVeticalStepviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_vetical_stepview_item, parent, false);
        // Attachment happens here and nowhere else, as the inflate call passes false; with
        // attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVeticalStepviewItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.gridView;
            ImageGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, throwing ClassCastException if the layout root has
            // another type.
            return new LayoutVeticalStepviewItemBinding((LinearLayout) rootView, gridView, tvTitle);
        }
        // With both views absent, id still holds R.id.gridView, so the message names only that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
