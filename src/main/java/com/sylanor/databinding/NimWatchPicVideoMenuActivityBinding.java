/*
 * Gives typed access to the nim_watch_pic_video_menu_activity layout: a LinearLayout root
 * containing an AppBarLayout, a RecyclerView and a CustomToolBar. Either inflate overload builds
 * the layout and forwards it to bind. bind finds the three children by id and builds the binding
 * only when all are present; otherwise it throws NullPointerException naming the first absent id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylanor.R;
import com.sylanor.wigget.CustomToolBar;

public final class NimWatchPicVideoMenuActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * bind only finds this view by id; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolBar toolbar;

  private NimWatchPicVideoMenuActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomToolBar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchPicVideoMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchPicVideoMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater but applied below with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nim_watch_pic_video_menu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchPicVideoMenuActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The check order app_bar_layout, recycler_view, toolbar decides which id the error reports;
    // e.g. with recycler_view and toolbar both missing, recycler_view is named.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimWatchPicVideoMenuActivityBinding((LinearLayout) rootView, appBarLayout,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
