/*
 * Binds one cell of the photo picker grid: two ImageViews and a RelativeLayout under a FrameLayout
 * root. Each inflate call creates a fresh cell layout and passes its root to bind. bind can also
 * rebind a cell view that has already been inflated. It checks the three children in order and
 * either returns a holder of final references or throws for the first missing id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimPickerPhotoGridItemBinding implements ViewBinding {
  /**
   * Holds the cast root; a root that is not a FrameLayout makes bind throw a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pickerPhotoGridItemImg;

  @NonNull
  public final ImageView pickerPhotoGridItemSelect;

  @NonNull
  public final RelativeLayout pickerPhotoGridItemSelectHotpot;

  private NimPickerPhotoGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pickerPhotoGridItemImg, @NonNull ImageView pickerPhotoGridItemSelect,
      @NonNull RelativeLayout pickerPhotoGridItemSelectHotpot) {
    this.rootView = rootView;
    this.pickerPhotoGridItemImg = pickerPhotoGridItemImg;
    this.pickerPhotoGridItemSelect = pickerPhotoGridItemSelect;
    this.pickerPhotoGridItemSelectHotpot = pickerPhotoGridItemSelectHotpot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPickerPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the cell root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation; adding happens below
    // and requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.nim_picker_photo_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerPhotoGridItemBinding bind(@NonNull View rootView) {
    int id;
    // The image view is checked first, then the select icon, then the hotpot container. The first
    // null stops the search, and id still names that view.
    missingId: {
      id = R.id.picker_photo_grid_item_img;
      ImageView pickerPhotoGridItemImg = ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotoGridItemImg == null) {
        break missingId;
      }

      id = R.id.picker_photo_grid_item_select;
      ImageView pickerPhotoGridItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotoGridItemSelect == null) {
        break missingId;
      }

      id = R.id.picker_photo_grid_item_select_hotpot;
      RelativeLayout pickerPhotoGridItemSelectHotpot = ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotoGridItemSelectHotpot == null) {
        break missingId;
      }

      return new NimPickerPhotoGridItemBinding((FrameLayout) rootView, pickerPhotoGridItemImg,
          pickerPhotoGridItemSelect, pickerPhotoGridItemSelectHotpot);
    }
    // Reached only after a failed lookup; the message uses the resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
