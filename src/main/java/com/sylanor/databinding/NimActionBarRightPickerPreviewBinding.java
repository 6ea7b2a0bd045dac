/*
 * Binds R.layout.nim_action_bar_right_picker_preview, a LinearLayout holding one ImageButton, to
 * pickerImagePreviewPhotosSelect. inflate builds the views and passes the root to bind, which
 * finds picker_image_preview_photos_select or throws naming it, then wraps it with the root.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimActionBarRightPickerPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton pickerImagePreviewPhotosSelect;

    /**
     * Private, so each instance holds an ImageButton that bind already found.
     */
    private NimActionBarRightPickerPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton pickerImagePreviewPhotosSelect) {
        this.rootView = rootView;
        this.pickerImagePreviewPhotosSelect = pickerImagePreviewPhotosSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimActionBarRightPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimActionBarRightPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here; attaching is done by the addView below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.nim_action_bar_right_picker_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimActionBarRightPickerPreviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.picker_image_preview_photos_select;
            // A null result, meaning no descendant carries this id, leads to the throw after the
            // block.
            ImageButton pickerImagePreviewPhotosSelect = ViewBindings.findChildViewById(rootView, id);
            if (pickerImagePreviewPhotosSelect == null) {
                break missingId;
            }

            return new NimActionBarRightPickerPreviewBinding((LinearLayout) rootView,
                    pickerImagePreviewPhotosSelect);
        }
        // getResourceName reports the id as package:type/entry; an id the resources do not know
        // would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
