/*
 * Binds the team member row of the mention contact list: a head frame, a HeadImageView, owner,
 * admin and delete-tag image views, and a name text under a RelativeLayout root. inflate builds
 * the view tree from the layout and hands the root to bind, and bind can also be called on an
 * existing root. Views are resolved in a fixed order, and the first absent one ends the search, so
 * a holder exists only when all six children were found.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.imageview.HeadImageView;

public final class NimAitContactTeamMemberItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutHead;

    @NonNull
    public final ImageView imageViewAdmin;

    @NonNull
    public final ImageView imageViewDeleteTag;

    @NonNull
    public final HeadImageView imageViewHeader;

    @NonNull
    public final ImageView imageViewOwner;

    @NonNull
    public final TextView textViewName;

    private NimAitContactTeamMemberItemBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameLayoutHead, @NonNull ImageView imageViewAdmin,
            @NonNull ImageView imageViewDeleteTag, @NonNull HeadImageView imageViewHeader,
            @NonNull ImageView imageViewOwner, @NonNull TextView textViewName) {
        this.rootView = rootView;
        this.frameLayoutHead = frameLayoutHead;
        this.imageViewAdmin = imageViewAdmin;
        this.imageViewDeleteTag = imageViewDeleteTag;
        this.imageViewHeader = imageViewHeader;
        this.imageViewOwner = imageViewOwner;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAitContactTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams. Use the
        // three-argument form when the row goes into a known parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAitContactTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_ait_contact_team_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAitContactTeamMemberItemBinding bind(@NonNull View rootView) {
        // Shared by every check below. It is reassigned just before each lookup so the failure
        // path can report which identifier was missing.
        int id;
        missingId: {
            id = R.id.frameLayoutHead;
            FrameLayout frameLayoutHead = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutHead == null) {
                break missingId;
            }

            id = R.id.imageViewAdmin;
            ImageView imageViewAdmin = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAdmin == null) {
                break missingId;
            }

            id = R.id.imageViewDeleteTag;
            ImageView imageViewDeleteTag = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDeleteTag == null) {
                break missingId;
            }

            id = R.id.imageViewHeader;
            // findChildViewById returns a generic type. A view with this id that is not a
            // HeadImageView therefore fails here with ClassCastException instead of returning
            // null.
            HeadImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHeader == null) {
                break missingId;
            }

            id = R.id.imageViewOwner;
            ImageView imageViewOwner = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOwner == null) {
                break missingId;
            }

            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and the fields are passed in declaration
            // order.
            return new NimAitContactTeamMemberItemBinding((RelativeLayout) rootView, frameLayoutHead,
                    imageViewAdmin, imageViewDeleteTag, imageViewHeader, imageViewOwner,
                    textViewName);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. The exception is a NullPointerException even though nothing null was
        // dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
