/*
 * Typed view binding for a screen hosting a BridgeWebView with a title bar, a video frame, a
 * status view and menu icons. inflate loads activity_bridge, and bind resolves each child by id in
 * declaration order, failing with a NullPointerException that names the first absent id. The root
 * ConstraintLayout is exposed both through getRoot and through the root field.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.sylanor.R;
import com.sylanor.app.main.web.jsbridge.BridgeWebView;

public final class ActivityBridgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BridgeWebView bridgeView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView ivBackWeb;

  @NonNull
  public final ImageView ivCloseWeb;

  @NonNull
  public final ImageView ivInform;

  /**
   * Typed as BGABadgeImageView, so that library's badge calls are available on it.
   */
  @NonNull
  public final BGABadgeImageView ivMoreMenu;

  @NonNull
  public final ImageView ivScan;

  /**
   * Holds the same object as rootView; bind assigns it by casting rootView, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final TextView tvMsgNumber;

  @NonNull
  public final TextView tvTitleWeb;

  /**
   * Private; bind is the only caller, and it passes every view already found non-null.
   */
  private ActivityBridgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BridgeWebView bridgeView, @NonNull ConstraintLayout clTitle,
      @NonNull FrameLayout flVideo, @NonNull Guideline guideline8, @NonNull ImageView ivBackWeb,
      @NonNull ImageView ivCloseWeb, @NonNull ImageView ivInform,
      @NonNull BGABadgeImageView ivMoreMenu, @NonNull ImageView ivScan,
      @NonNull ConstraintLayout root, @NonNull FrameLayout statusView, @NonNull TextView tvMsgNumber,
      @NonNull TextView tvTitleWeb) {
    this.rootView = rootView;
    this.bridgeView = bridgeView;
    this.clTitle = clTitle;
    this.flVideo = flVideo;
    this.guideline8 = guideline8;
    this.ivBackWeb = ivBackWeb;
    this.ivCloseWeb = ivCloseWeb;
    this.ivInform = ivInform;
    this.ivMoreMenu = ivMoreMenu;
    this.ivScan = ivScan;
    this.root = root;
    this.statusView = statusView;
    this.tvMsgNumber = tvMsgNumber;
    this.tvTitleWeb = tvTitleWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, then attaches by hand if asked;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBridgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id first, so a break out of this block leaves id naming the view that
    // was missing.
    missingId: {
      // The web view is looked up first, so a layout lacking it fails here before any other check.
      id = R.id.bridgeView;
      BridgeWebView bridgeView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeView == null) {
        break missingId;
      }

      // Ids are mixed between com.yuanzhi.gjzy.R and com.sylanor.R, and every one must resolve in this
      // layout.
      id = com.yuanzhi.gjzy.R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.iv_back_web;
      ImageView ivBackWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWeb == null) {
        break missingId;
      }

      id = R.id.iv_close_web;
      ImageView ivCloseWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWeb == null) {
        break missingId;
      }

      id = R.id.iv_inform;
      ImageView ivInform = ViewBindings.findChildViewById(rootView, id);
      if (ivInform == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_more_menu;
      BGABadgeImageView ivMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMenu == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // No lookup is needed for root because it is rootView itself; this cast also fixes the root
      // type to ConstraintLayout and throws ClassCastException otherwise.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.yuanzhi.gjzy.R.id.status_view;
      FrameLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_msg_number;
      TextView tvMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_web;
      TextView tvTitleWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeb == null) {
        break missingId;
      }

      // The same rootView is passed both as the binding root and as root, since both name the
      // layout's top view.
      return new ActivityBridgeBinding((ConstraintLayout) rootView, bridgeView, clTitle, flVideo,
          guideline8, ivBackWeb, ivCloseWeb, ivInform, ivMoreMenu, ivScan, root, statusView,
          tvMsgNumber, tvTitleWeb);
    }
    // Builds the error text from the last id tried; an id the resources cannot resolve throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
