/*
 * Binds the nim_popup_menu_list_item layout to typed fields for its icon and title. inflate
 * creates the item and passes its root to bind. bind finds popup_menu_icon and then
 * popup_menu_title under that root, and fails with the full resource name of the first child that
 * is absent. A binding is only built once both children exist.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimPopupMenuListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView popupMenuIcon;

    @NonNull
    public final TextView popupMenuTitle;

    /**
     * Private, so the only way to obtain an instance is through bind's checks.
     */
    private NimPopupMenuListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView popupMenuIcon, @NonNull TextView popupMenuTitle) {
        this.rootView = rootView;
        this.popupMenuIcon = popupMenuIcon;
        this.popupMenuTitle = popupMenuTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimPopupMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimPopupMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only shapes the root's layout params and does not attach it. When
        // attachToParent is true, addView then adds the root, which fails if parent is null.
        View root = inflater.inflate(R.layout.nim_popup_menu_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimPopupMenuListItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // If the icon is missing the block is left at once, so the title is never searched and
            // the icon's id is the one reported.
            id = R.id.popup_menu_icon;
            ImageView popupMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (popupMenuIcon == null) {
                break missingId;
            }

            id = R.id.popup_menu_title;
            TextView popupMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (popupMenuTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. A root that is not a RelativeLayout fails
            // here with ClassCastException.
            return new NimPopupMenuListItemBinding((RelativeLayout) rootView, popupMenuIcon,
                    popupMenuTitle);
        }
        // id still holds the id whose lookup failed, so getResourceName gives that child's full
        // name, of the form package:id/popup_menu_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
