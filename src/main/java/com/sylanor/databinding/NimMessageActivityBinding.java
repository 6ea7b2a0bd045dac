/*
 * Binds the nim_message_activity layout, whose FrameLayout root holds an AppBarLayout, a
 * FrameLayout with id container_snapshot, a LinearLayout with id message_fragment_container and a
 * CustomToolBar. inflate creates the tree and hands it to bind. bind resolves the four children by
 * id and builds the holder only when all of them are present. The holder only keeps references; it
 * adds no behavior to the views.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylanor.R;
import com.sylanor.wigget.CustomToolBar;

public final class NimMessageActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout containerSnapshot;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  /**
   * Typed as the app's own CustomToolBar rather than a library Toolbar, so the layout's toolbar
   * element must be that class or a subclass of it.
   */
  @NonNull
  public final CustomToolBar toolbar;

  private NimMessageActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout containerSnapshot,
      @NonNull LinearLayout messageFragmentContainer, @NonNull CustomToolBar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerSnapshot = containerSnapshot;
    this.messageFragmentContainer = messageFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // If container_snapshot is the only missing child, app_bar_layout is found first, then id
    // becomes container_snapshot and the break fires. The message names container_snapshot, and
    // message_fragment_container and toolbar are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container_snapshot;
      FrameLayout containerSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (containerSnapshot == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById returns whatever view carries this id, so a view that is not a
      // CustomToolBar throws ClassCastException here rather than producing the missing-view error.
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimMessageActivityBinding((FrameLayout) rootView, appBarLayout, containerSnapshot,
          messageFragmentContainer, toolbar);
    }
    // Each break comes right after id is set, so id here is the lookup that just failed, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
