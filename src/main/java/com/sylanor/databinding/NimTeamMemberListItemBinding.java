/*
 * Gives typed access to six views under the RelativeLayout root of the nim_team_member_list_item
 * layout, using the same ids and view types as NimTeamMemberItemBinding but tied to its own layout
 * resource. inflate creates the views and passes the root to bind, which resolves each id in a
 * fixed order. bind either builds the binding or throws naming the first absent id. Fields are
 * final and set once, so a binding keeps the same view references for its lifetime.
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

public final class NimTeamMemberListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutHead;

    @NonNull
    public final ImageView imageViewAdmin;

    @NonNull
    public final ImageView imageViewDeleteTag;

    /**
     * Must be a HeadImageView in the layout; a plainer ImageView under this id makes the lookup in
     * bind throw ClassCastException.
     */
    @NonNull
    public final HeadImageView imageViewHeader;

    @NonNull
    public final ImageView imageViewOwner;

    @NonNull
    public final TextView textViewName;

    private NimTeamMemberListItemBinding(@NonNull RelativeLayout rootView,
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

    /**
     * Equivalent to inflate(inflater, null, false): no parent, nothing attached.
     */
    @NonNull
    public static NimTeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Differs from NimTeamMemberItemBinding.inflate only in the layout resource. parent must be
     * non-null if attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static NimTeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_team_member_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each check breaks out of the labelled block on null, so the return is reached only when all
     * six views were found.
     */
    @NonNull
    public static NimTeamMemberListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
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

            // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new NimTeamMemberListItemBinding((RelativeLayout) rootView, frameLayoutHead,
                    imageViewAdmin, imageViewDeleteTag, imageViewHeader, imageViewOwner,
                    textViewName);
        }
        // For example, a root with every view except imageViewOwner reports imageViewOwner, and
        // textViewName is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
