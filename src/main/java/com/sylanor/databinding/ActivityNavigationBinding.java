/*
 * Binds a map view and a TextView from the activity_navigation layout, and exposes the
 * ConstraintLayout root under two fields. inflate builds the tree and calls bind. bind takes the
 * content layout from the root without any lookup, then searches for mapView and tv_navigation in
 * order. It throws with the first absent id's resource name, or returns the binding.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.sylanor.R;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvNavigation;

  private ActivityNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull MapView mapView,
      @NonNull TextView tvNavigation) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.mapView = mapView;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, so this returns the new root. A non-null parent
    // is used only to produce the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the content layout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      // id is set before each search so that the failure path can name exactly this child if it is
      // absent.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      // rootView and layoutContent are the same object, so getRoot() and layoutContent give the
      // same view.
      return new ActivityNavigationBinding((ConstraintLayout) rootView, layoutContent, mapView,
          tvNavigation);
    }
    // Because layoutContent is taken without a lookup, only mapView or tv_navigation can ever
    // appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
