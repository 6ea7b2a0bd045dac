/*
 * Binds R.layout.layout_spinner_grid_item, a LinearLayout root containing one TextView, to tvName.
 * Either inflate overload inflates the layout and passes the root to bind, which returns a binding
 * when tv_name is found and otherwise throws a NullPointerException naming it.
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

import com.sylanor.R;

public final class LayoutSpinnerGridItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private LayoutSpinnerGridItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpinnerGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is not attached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpinnerGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching is done once, by the addView below, and only
        // when asked.
        View root = inflater.inflate(R.layout.layout_spinner_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpinnerGridItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Takes tv_name from com.yuanzhi.gjzy.R, not com.sylanor.R, so the lookup depends on that
            // id matching.
            id = com.yuanzhi.gjzy.R.id.tv_name;
            // A null result here means no descendant of rootView has the id.
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or the cast throws ClassCastException.
            return new LayoutSpinnerGridItemBinding((LinearLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
