/*
 * Binds view_empty_layout: a RelativeLayout root that is also exposed as emptyLayout, an image
 * view and a hint text view. ActivityBaseMvpBinding binds it through bind for its emptyLayout
 * include. inflate serves standalone use and leaves the view detached from the parent unless asked
 * to attach.
 */
package com.hl.arch.databinding;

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

import com.hl.arch.R;

public final class ViewEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView tvEmtyHit;

  private ViewEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull ImageView imgEmpty, @NonNull TextView tvEmtyHit) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgEmpty = imgEmpty;
    this.tvEmtyHit = tvEmtyHit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only gives layout params. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException before any id check.
      RelativeLayout emptyLayout = (RelativeLayout) rootView;

      // The image is checked before the hint text, so when both are missing the image's id is
      // reported.
      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmtyHit;
      TextView tvEmtyHit = ViewBindings.findChildViewById(rootView, id);
      if (tvEmtyHit == null) {
        break missingId;
      }

      return new ViewEmptyLayoutBinding((RelativeLayout) rootView, emptyLayout, imgEmpty,
          tvEmtyHit);
    }
    // Resolves the numeric id of the missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
