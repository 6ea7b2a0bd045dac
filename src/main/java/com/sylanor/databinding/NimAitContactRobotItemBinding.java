/*
 * Holds the robot row of the mention contact list: a head image and a name text under a
 * RelativeLayout root. Both inflate overloads route to bind, which resolves the two children in
 * order and either returns a holder with every field set or throws.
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
import com.sylanor.yunxin.uikit.common.ui.imageview.HeadImageView;

public final class NimAitContactRobotItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HeadImageView imageViewHeader;

    @NonNull
    public final TextView textViewName;

    private NimAitContactRobotItemBinding(@NonNull RelativeLayout rootView,
            @NonNull HeadImageView imageViewHeader, @NonNull TextView textViewName) {
        this.rootView = rootView;
        this.imageViewHeader = imageViewHeader;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAitContactRobotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAitContactRobotItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_ait_contact_robot_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAitContactRobotItemBinding bind(@NonNull View rootView) {
        // id always holds the identifier of the lookup last tried, so when a break leaves the
        // labeled block the error below names exactly the absent view. For example, a layout
        // lacking textViewName fails with that resource's name, after imageViewHeader was already
        // found.
        int id;
        missingId: {
            id = R.id.imageViewHeader;
            HeadImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHeader == null) {
                break missingId;
            }

            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a RelativeLayout,
            // rather than producing the missing-view error.
            return new NimAitContactRobotItemBinding((RelativeLayout) rootView, imageViewHeader,
                    textViewName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
