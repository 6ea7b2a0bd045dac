/*
 * Binds the nim_adapter_image_list_item layout to five typed children under a RelativeLayout root:
 * two TextViews, a RatioImage, a plain View and an ImageView. inflate builds the view tree and
 * delegates to bind, which looks up each child in a fixed order. The first absent id stops the
 * lookup and is reported in a NullPointerException, so a returned binding has every field set.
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
import com.sylanor.yunxin.uikit.common.ui.widget.RatioImage;

public final class NimAdapterImageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final RatioImage ivThumb;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView timeMask;

  @NonNull
  public final ImageView videoIcon;

  private NimAdapterImageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cbCheck, @NonNull RatioImage ivThumb, @NonNull View mask,
      @NonNull TextView timeMask, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivThumb = ivThumb;
    this.mask = mask;
    this.timeMask = timeMask;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_adapter_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdapterImageListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cb_check, iv_thumb, mask, time_mask, video_icon. If mask is
    // missing, id still holds R.id.mask at the break, and time_mask and video_icon are never
    // searched.
    missingId: {
      id = R.id.cb_check;
      TextView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RatioImage ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.time_mask;
      TextView timeMask = ViewBindings.findChildViewById(rootView, id);
      if (timeMask == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new NimAdapterImageListItemBinding((RelativeLayout) rootView, cbCheck, ivThumb, mask,
          timeMask, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
