/*
 * Binds the nim_adapter_camera_item layout, which has no child lookups: its only field, camera, is
 * the RelativeLayout root itself, so bind just checks the view for null and casts it.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylanor.R;

public final class NimAdapterCameraItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout camera;

  private NimAdapterCameraItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_adapter_camera_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdapterCameraItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard in bind; a null view throws with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // camera and rootView end up as the same object; the cast requires the layout's root to be a
    // RelativeLayout and throws ClassCastException otherwise.
    RelativeLayout camera = (RelativeLayout) rootView;

    return new NimAdapterCameraItemBinding((RelativeLayout) rootView, camera);
  }
}
