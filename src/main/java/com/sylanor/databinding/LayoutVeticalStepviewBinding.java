/*
 * Binds R.layout.layout_vetical_stepview, a LinearLayout holding the RecyclerView rv_step_view, to
 * the rvStepView field. Each inflate overload inflates the layout and calls bind. bind looks up
 * rv_step_view and either wraps it with the root or throws a NullPointerException carrying the
 * id's resource name.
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

public final class LayoutVeticalStepviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvStepView;

    private LayoutVeticalStepviewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvStepView) {
        this.rootView = rootView;
        this.rvStepView = rvStepView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVeticalStepviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVeticalStepviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_vetical_stepview, parent, false);
        // The inflater never attaches, because attachToRoot is false above; this is the only
        // attach, and it needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVeticalStepviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.rv_step_view;
            // The search covers the root's descendants; a null means the id is absent from the
            // inflated tree.
            RecyclerView rvStepView = ViewBindings.findChildViewById(rootView, id);
            if (rvStepView == null) {
                break missingId;
            }

            return new LayoutVeticalStepviewBinding((LinearLayout) rootView, rvStepView);
        }
        // Runs only after the break, when rv_step_view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
