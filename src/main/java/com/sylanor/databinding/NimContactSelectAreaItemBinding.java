/*
 * Binds one item of the contact selection area: a RelativeLayout root and a HeadImageView inside
 * it. bind does a single lookup for the image and, if it is absent, throws an exception naming
 * that resource.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.imageview.HeadImageView;

public final class NimContactSelectAreaItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the root itself, so this field and getRoot return the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout contactSelectAreaHead;

    @NonNull
    public final HeadImageView contactSelectAreaImage;

    private NimContactSelectAreaItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contactSelectAreaHead,
            @NonNull HeadImageView contactSelectAreaImage) {
        this.rootView = rootView;
        this.contactSelectAreaHead = contactSelectAreaHead;
        this.contactSelectAreaImage = contactSelectAreaImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and bind receives the inflated root.
        View root = inflater.inflate(R.layout.nim_contact_select_area_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimContactSelectAreaItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root without a lookup, before id is set. The only break below comes
            // after id is assigned, so the failure path always reports the image's id.
            RelativeLayout contactSelectAreaHead = (RelativeLayout) rootView;

            id = R.id.contact_select_area_image;
            // A view with this id that is not a HeadImageView throws ClassCastException instead of
            // reaching the break.
            HeadImageView contactSelectAreaImage = ViewBindings.findChildViewById(rootView, id);
            if (contactSelectAreaImage == null) {
                break missingId;
            }

            return new NimContactSelectAreaItemBinding((RelativeLayout) rootView,
                    contactSelectAreaHead, contactSelectAreaImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
