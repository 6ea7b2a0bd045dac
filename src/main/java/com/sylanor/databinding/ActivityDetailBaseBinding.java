/*
 * Gives typed, ready-found references to the views of the activity_detail_base layout, so callers
 * need no repeated id lookups. Callers either inflate the layout through an inflate overload,
 * which hands the new root to bind, or pass an already inflated root straight to bind. bind finds
 * each required child by id in a fixed order and builds the binding only when all ten are present.
 * On the first miss it throws a NullPointerException naming that id. Every field is final and set
 * once by the private constructor, so a binding never changes which views it points to.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.view.progress.ProgressBarLayout;
import com.sylanor.R;

public final class ActivityDetailBaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is also the view under which every lookup
   * in bind searches.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backgroudView;

  /**
   * emptyLayout and errorLayout are held only as View, so callers need a cast for anything beyond
   * the View API.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final View errorLayout;

  @NonNull
  public final FrameLayout fraLayoutContent;

  @NonNull
  public final RelativeLayout fraLayoutHeadView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ProgressBarLayout loadBarLayout;

  /**
   * Not a separate child: bind fills this with the root itself, so this field and getRoot refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relLayoutBase;

  @NonNull
  public final LinearLayout tvBaseBack;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTabTitle;

  private ActivityDetailBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backgroudView, @NonNull View emptyLayout, @NonNull View errorLayout,
      @NonNull FrameLayout fraLayoutContent, @NonNull RelativeLayout fraLayoutHeadView,
      @NonNull ImageView ivMenu, @NonNull ProgressBarLayout loadBarLayout,
      @NonNull RelativeLayout relLayoutBase, @NonNull LinearLayout tvBaseBack,
      @NonNull TextView tvMenu, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.backgroudView = backgroudView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.fraLayoutContent = fraLayoutContent;
    this.fraLayoutHeadView = fraLayoutHeadView;
    this.ivMenu = ivMenu;
    this.loadBarLayout = loadBarLayout;
    this.relLayoutBase = relLayoutBase;
    this.tvBaseBack = tvBaseBack;
    this.tvMenu = tvMenu;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding the view; the add below then happens only on request.
    View root = inflater.inflate(R.layout.activity_detail_base, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBaseBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so that after a break the message names the exact view that
    // was not found.
    int id;
    // Any break jumps past the return to the throw below. Because lookups run top to bottom, only
    // the first missing id is reported; for example, with both iv_menu and tv_menu absent, the
    // error names iv_menu.
    missingId: {
      id = R.id.backgroud_view;
      FrameLayout backgroudView = ViewBindings.findChildViewById(rootView, R.id.backgroud_view);
      if (backgroudView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, R.id.emptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, R.id.errorLayout);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fraLayoutContent;
      FrameLayout fraLayoutContent = ViewBindings.findChildViewById(rootView, R.id.fraLayoutContent);
      if (fraLayoutContent == null) {
        break missingId;
      }

      id = R.id.fraLayoutHeadView;
      RelativeLayout fraLayoutHeadView = ViewBindings.findChildViewById(rootView, R.id.fraLayoutHeadView);
      if (fraLayoutHeadView == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, R.id.iv_menu);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.load_bar_layout;
      ProgressBarLayout loadBarLayout = ViewBindings.findChildViewById(rootView, R.id.load_bar_layout);
      if (loadBarLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      RelativeLayout relLayoutBase = (RelativeLayout) rootView;

      id = R.id.tv_base_back;
      LinearLayout tvBaseBack = ViewBindings.findChildViewById(rootView, R.id.tv_base_back);
      if (tvBaseBack == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, R.id.tv_menu);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, R.id.tv_tab_title);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new ActivityDetailBaseBinding((RelativeLayout) rootView, backgroudView, emptyLayout,
          errorLayout, fraLayoutContent, fraLayoutHeadView, ivMenu, loadBarLayout, relLayoutBase,
          tvBaseBack, tvMenu, tvTabTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
