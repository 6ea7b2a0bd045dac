/*
 * Binds the dialog_file_select layout: a LinearLayout root holding three TextViews, tvCamera,
 * tvFile and tvPic. inflate creates the view tree and passes its root to bind. bind looks up each
 * TextView by id in that order and returns a binding only when all three are found, and otherwise
 * throws a NullPointerException with the resource name of the first missing id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class DialogFileSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPic;

  private DialogFileSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvFile, @NonNull TextView tvPic) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvFile = tvFile;
    this.tvPic = tvPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to turn the root's layout attributes into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Binding a view of another type
      // throws ClassCastException here, after all lookups have succeeded.
      return new DialogFileSelectBinding((LinearLayout) rootView, tvCamera, tvFile, tvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
