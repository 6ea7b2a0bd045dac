/*
 * Binds layout_customspinner, a LinearLayout root with the ImageView ivDrop and the TextView
 * tvName. The inflate overloads inflate the layout and call bind, which finds ivDrop, takes the
 * root itself as llAllSpinner, and then finds tvName. As a result, llAllSpinner and getRoot()
 * return the same LinearLayout object.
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

public final class LayoutCustomspinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final LinearLayout llAllSpinner;

  @NonNull
  public final TextView tvName;

  private LayoutCustomspinnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrop,
      @NonNull LinearLayout llAllSpinner, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDrop = ivDrop;
    this.llAllSpinner = llAllSpinner;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomspinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomspinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_customspinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomspinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivDrop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      // llAllSpinner is the root itself rather than a looked-up child, so it needs no null check.
      // The cast runs after ivDrop was found. So a non-LinearLayout root that lacks ivDrop reports
      // the missing ID instead of a ClassCastException.
      LinearLayout llAllSpinner = (LinearLayout) rootView;

      // tvName uses the com.yuanzhi.gjzy.R ID, unlike ivDrop from com.sylanor.R.
      id = com.yuanzhi.gjzy.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutCustomspinnerBinding((LinearLayout) rootView, ivDrop, llAllSpinner, tvName);
    }
    // This is reached by a break, with id set to whichever of ivDrop or tvName failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
