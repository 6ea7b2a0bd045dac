/*
 * Provides typed fields for fragment_home: an ImageView, two TextViews, a nested LinearLayout and
 * a RelativeLayout, all under a LinearLayout root. The inflate overloads create that tree and call
 * bind, which resolves the five children in field order and passes them with the root to the
 * private constructor. If any id is absent, bind stops at it and throws a NullPointerException
 * carrying its resource name, so no partial binding is returned.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  /**
   * Found below the root by findChildViewById, so it is a separate view from the LinearLayout
   * returned by getRoot().
   */
  @NonNull
  public final LinearLayout llPark;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPark;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull LinearLayout llPark, @NonNull RelativeLayout rlHead, @NonNull TextView tvLocation,
      @NonNull TextView tvPark) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.llPark = llPark;
    this.rlHead = rlHead;
    this.tvLocation = tvLocation;
    this.tvPark = tvPark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root, not parent, because attachToRoot was false at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.llPark;
      LinearLayout llPark = ViewBindings.findChildViewById(rootView, id);
      if (llPark == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPark;
      TextView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      // By this point each lookup has returned non-null, which is what makes the @NonNull
      // annotations on the fields hold.
      return new FragmentHomeBinding((LinearLayout) rootView, ivScan, llPark, rlHead, tvLocation,
          tvPark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
