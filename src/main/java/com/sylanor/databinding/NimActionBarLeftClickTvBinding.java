/*
 * Binds R.layout.nim_action_bar_left_click_tv, a LinearLayout with one TextView, to
 * actionBarLeftClickableTextview. inflate inflates the layout and passes the root to bind. bind
 * returns a binding when action_bar_left_clickable_textview is found and otherwise throws a
 * NullPointerException with that id's resource name.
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

public final class NimActionBarLeftClickTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionBarLeftClickableTextview;

    /**
     * Private, reached only from bind after the lookup succeeded.
     */
    private NimActionBarLeftClickTvBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actionBarLeftClickableTextview) {
        this.rootView = rootView;
        this.actionBarLeftClickableTextview = actionBarLeftClickableTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimActionBarLeftClickTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimActionBarLeftClickTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params; attaching is left to the addView below,
        // which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.nim_action_bar_left_click_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimActionBarLeftClickTvBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.action_bar_left_clickable_textview;
            // findChildViewById yields null if no descendant has this id, sending control to the
            // throw below.
            TextView actionBarLeftClickableTextview = ViewBindings.findChildViewById(rootView, id);
            if (actionBarLeftClickableTextview == null) {
                break missingId;
            }

            // The cast fails with ClassCastException for a root that is not a LinearLayout.
            return new NimActionBarLeftClickTvBinding((LinearLayout) rootView,
                    actionBarLeftClickableTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
