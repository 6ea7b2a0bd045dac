/*
 * Binds R.layout.layout_spinner_grid_item2, a LinearLayout root with a single TextView, to the
 * tvName field. inflate creates the views and delegates to bind, which needs tv_name among the
 * root's descendants and otherwise throws with that id's resource name.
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

public final class LayoutSpinnerGridItem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Reached only from bind, so tvName is known to be non-null.
     */
    private LayoutSpinnerGridItem2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpinnerGridItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpinnerGridItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_spinner_grid_item2, parent, false);
        // Only this addView attaches the root, since the inflate call above always passes false; a
        // true flag with a null parent fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpinnerGridItem2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The id is read from com.yuanzhi.gjzy.R rather than com.sylanor.R, so both resource
            // tables must agree on it.
            id = com.yuanzhi.gjzy.R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException for any other root type.
            return new LayoutSpinnerGridItem2Binding((LinearLayout) rootView, tvName);
        }
        // Runs only when tv_name was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
