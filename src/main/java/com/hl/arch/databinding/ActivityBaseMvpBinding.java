/*
 * Binds the activity_base_mvp layout to typed fields, so callers reach its frames, image views,
 * text views and the two included layouts without repeated lookups. inflate builds the view tree
 * and passes it to bind. bind resolves each required child by id and wraps the two included
 * layouts in their own bindings. An instance is created only if every lookup succeeds; otherwise a
 * NullPointerException names the missing resource.
 */
package com.hl.arch.databinding;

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

import com.hl.arch.R;

public final class ActivityBaseMvpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backgroudView;

  /**
   * The included layouts are exposed as their own bindings, so their children are reached through
   * those bindings rather than by id here.
   */
  @NonNull
  public final ViewEmptyLayoutBinding emptyLayout;

  @NonNull
  public final ResetErrorLayoutBinding errorLayout;

  @NonNull
  public final FrameLayout fraLayoutContent;

  @NonNull
  public final RelativeLayout fraLayoutHeadView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Same object as the root view, held under the layout's own id name.
   */
  @NonNull
  public final RelativeLayout relLayoutBase;

  @NonNull
  public final LinearLayout tvBaseBack;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTabTitle;

  private ActivityBaseMvpBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backgroudView, @NonNull ViewEmptyLayoutBinding emptyLayout,
      @NonNull ResetErrorLayoutBinding errorLayout, @NonNull FrameLayout fraLayoutContent,
      @NonNull RelativeLayout fraLayoutHeadView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull RelativeLayout relLayoutBase,
      @NonNull LinearLayout tvBaseBack, @NonNull TextView tvMenu, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.backgroudView = backgroudView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.fraLayoutContent = fraLayoutContent;
    this.fraLayoutHeadView = fraLayoutHeadView;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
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
  public static ActivityBaseMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params.
    // Attaching is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMvpBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroud_view;
      FrameLayout backgroudView = ViewBindings.findChildViewById(rootView, id);
      if (backgroudView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The child binding is created as soon as its root is found. A view missing inside the
      // included layout therefore throws from that bind, naming the inner id, before the remaining
      // lookups here run.
      ViewEmptyLayoutBinding binding_emptyLayout = ViewEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ResetErrorLayoutBinding binding_errorLayout = ResetErrorLayoutBinding.bind(errorLayout);

      id = R.id.fraLayoutContent;
      FrameLayout fraLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (fraLayoutContent == null) {
        break missingId;
      }

      id = R.id.fraLayoutHeadView;
      RelativeLayout fraLayoutHeadView = ViewBindings.findChildViewById(rootView, id);
      if (fraLayoutHeadView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // The root is the base layout itself, so no lookup or id update happens here. A root that is
      // not a RelativeLayout fails with ClassCastException instead of the missing-view exception.
      RelativeLayout relLayoutBase = (RelativeLayout) rootView;

      id = R.id.tv_base_back;
      LinearLayout tvBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseBack == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new ActivityBaseMvpBinding((RelativeLayout) rootView, backgroudView, binding_emptyLayout,
          binding_errorLayout, fraLayoutContent, fraLayoutHeadView, ivBack, ivMenu, relLayoutBase,
          tvBaseBack, tvMenu, tvTabTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
