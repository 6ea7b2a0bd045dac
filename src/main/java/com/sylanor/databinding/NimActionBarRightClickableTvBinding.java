/*
 * Binds R.layout.nim_action_bar_right_clickable_tv, a LinearLayout root with one TextView, to
 * actionBarRightClickableTextview. Either inflate overload inflates the layout and calls bind,
 * which looks up action_bar_right_clickable_textview and throws if it is absent. The binding then
 * exposes only that view and the root.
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

public final class NimActionBarRightClickableTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionBarRightClickableTextview;

    private NimActionBarRightClickableTvBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actionBarRightClickableTextview) {
        this.rootView = rootView;
        this.actionBarRightClickableTextview = actionBarRightClickableTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimActionBarRightClickableTvBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false returns the root detached, with no parent to resolve its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimActionBarRightClickableTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that attachment happens only through the addView below;
        // attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.nim_action_bar_right_clickable_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimActionBarRightClickableTvBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.action_bar_right_clickable_textview;
            TextView actionBarRightClickableTextview = ViewBindings.findChildViewById(rootView, id);
            if (actionBarRightClickableTextview == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new NimActionBarRightClickableTvBinding((LinearLayout) rootView,
                    actionBarRightClickableTextview);
        }
        // Reached only when the text view lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
