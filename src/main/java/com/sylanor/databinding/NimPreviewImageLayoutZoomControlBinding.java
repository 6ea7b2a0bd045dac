/*
 * Binds the nim_preview_image_layout_zoom_control layout, whose LinearLayout root contains a
 * MultiTouchZoomableImageView. inflate inflates the layout and delegates to bind. bind resolves
 * the image view by id and reuses the root as mailViewContentLayout. A missing image view raises
 * NullPointerException naming its id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.imageview.MultiTouchZoomableImageView;

public final class NimPreviewImageLayoutZoomControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MultiTouchZoomableImageView imageView;

    @NonNull
    public final LinearLayout mailViewContentLayout;

    /**
     * Private, so callers go through bind and get a binding only after the image view is confirmed
     * present.
     */
    private NimPreviewImageLayoutZoomControlBinding(@NonNull LinearLayout rootView,
            @NonNull MultiTouchZoomableImageView imageView,
            @NonNull LinearLayout mailViewContentLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.mailViewContentLayout = mailViewContentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimPreviewImageLayoutZoomControlBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container provides layout params and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimPreviewImageLayoutZoomControlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params but not attached here. A true attachToParent needs
        // a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.nim_preview_image_layout_zoom_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimPreviewImageLayoutZoomControlBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.imageView;
            // The cast to MultiTouchZoomableImageView happens on assignment. A view with this id
            // but another class fails with ClassCastException, not with the missing-view message.
            MultiTouchZoomableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root and mailViewContentLayout are one and the same LinearLayout, so changes
            // made through either field affect the same view.
            LinearLayout mailViewContentLayout = (LinearLayout) rootView;

            return new NimPreviewImageLayoutZoomControlBinding((LinearLayout) rootView, imageView,
                    mailViewContentLayout);
        }
        // The message names the one required id, imageView, because that is the only lookup in
        // this block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
