/*
 * Binds an image preview item: a RelativeLayout root with a choose ImageView and a mask view.
 * content is the root itself, so content and getRoot refer to one object. bind checks choose_item,
 * then mask_item, and throws NullPointerException naming the first absent id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimImagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseItem;

  /**
   * Filled from the root in bind, not by a lookup.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * Typed as a plain View, so any view with id mask_item matches.
   */
  @NonNull
  public final View maskItem;

  private NimImagePreviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chooseItem, @NonNull RelativeLayout content, @NonNull View maskItem) {
    this.rootView = rootView;
    this.chooseItem = chooseItem;
    this.content = content;
    this.maskItem = maskItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimImagePreviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.choose_item;
      ImageView chooseItem = ViewBindings.findChildViewById(rootView, id);
      if (chooseItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException here, after choose_item has been found, if the root is
      // not a RelativeLayout.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.mask_item;
      View maskItem = ViewBindings.findChildViewById(rootView, id);
      if (maskItem == null) {
        break missingId;
      }

      return new NimImagePreviewItemBinding((RelativeLayout) rootView, chooseItem, content,
          maskItem);
    }
    // Example: with choose_item found and the mask missing, id is R.id.mask_item and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
