/*
 * Gives typed access to a text label and an image under the LinearLayout root of the
 * nim_sticker_picker_view layout. inflate creates the views and passes the root to bind, which
 * checks both ids in order and either builds the binding or throws naming the missing one.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimStickerPickerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView stickerDescLabel;

    @NonNull
    public final ImageView stickerThumbImage;

    /**
     * Private; bind calls it only after both views were found.
     */
    private NimStickerPickerViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView stickerDescLabel, @NonNull ImageView stickerThumbImage) {
        this.rootView = rootView;
        this.stickerDescLabel = stickerDescLabel;
        this.stickerThumbImage = stickerThumbImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimStickerPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only supplies layout parameters during inflation. It must be non-null
     * when attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static NimStickerPickerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_sticker_picker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * sticker_desc_label is checked first, so if both views are missing only that id appears in
     * the exception.
     */
    @NonNull
    public static NimStickerPickerViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.sticker_desc_label;
            TextView stickerDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (stickerDescLabel == null) {
                break missingId;
            }

            id = R.id.sticker_thumb_image;
            ImageView stickerThumbImage = ViewBindings.findChildViewById(rootView, id);
            if (stickerThumbImage == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new NimStickerPickerViewBinding((LinearLayout) rootView, stickerDescLabel,
                    stickerThumbImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
