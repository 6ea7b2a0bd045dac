/*
 * Gives typed access to two text views under the LinearLayout root of the
 * nim_team_info_divider_item layout. inflate creates the views and passes the root to bind, and
 * NimTeamInfoActivityBinding.bind also calls bind on the root of an included copy of this layout.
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

public final class NimTeamInfoDividerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemDetail;

    @NonNull
    public final TextView itemTitle;

    private NimTeamInfoDividerItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemDetail, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemDetail = itemDetail;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimTeamInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to parent after inflation, so parent must then
     * be non-null.
     */
    @NonNull
    public static NimTeamInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_team_info_divider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks item_detail before item_title, so with both absent only item_detail is named. When
     * called from NimTeamInfoActivityBinding.bind, that exception propagates out of the outer bind
     * unchanged.
     */
    @NonNull
    public static NimTeamInfoDividerItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.item_detail;
            TextView itemDetail = ViewBindings.findChildViewById(rootView, id);
            if (itemDetail == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new NimTeamInfoDividerItemBinding((LinearLayout) rootView, itemDetail, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
