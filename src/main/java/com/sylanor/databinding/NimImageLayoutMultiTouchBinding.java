/*
 * Binds an image viewer layout: a LinearLayout root holding one MultiTouchZoomableImageView.
 * inflate builds it from its layout, and bind checks that the image view is present.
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

public final class NimImageLayoutMultiTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's zoomable image view, so a view with this id of another type fails at
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MultiTouchZoomableImageView watchImageView;

  private NimImageLayoutMultiTouchBinding(@NonNull LinearLayout rootView,
      @NonNull MultiTouchZoomableImageView watchImageView) {
    this.rootView = rootView;
    this.watchImageView = watchImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_image_layout_multi_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimImageLayoutMultiTouchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is only one lookup, so a break means the image view was not found and id names
    // watch_image_view.
    missingId: {
      id = R.id.watch_image_view;
      MultiTouchZoomableImageView watchImageView = ViewBindings.findChildViewById(rootView, id);
      if (watchImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NimImageLayoutMultiTouchBinding((LinearLayout) rootView, watchImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
