/*
 * Connects the watch-video screen layout to typed view fields. inflate builds the view tree from
 * R.layout.nim_watch_video_activity, adds it to a parent when asked, and passes the root to bind.
 * bind looks up each required child by id and either builds the binding or throws, naming the
 * first id it could not find. Callers then read the public final fields directly and use getRoot
 * for the top LinearLayout. The root and rootView fields hold that same top view.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylanor.R;
import com.sylanor.wigget.CustomToolBar;

/**
 * Only bind creates instances, so every field of a returned binding refers to a view that was
 * found in the tree.
 */
public final class NimWatchVideoActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, because bind passes
   * the root view for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView actionbarMenu;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView controlDownloadBtn;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final ImageView downloadProgressBackground;

  @NonNull
  public final ImageView downloadProgressForeground;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final TextView lblVideoFileInfo;

  @NonNull
  public final TextView lblVideoTimes;

  @NonNull
  public final LinearLayout llProgressControl;

  @NonNull
  public final RelativeLayout rlSur;

  /**
   * Public handle to the top LinearLayout itself, not a child found by id; bind fills it by
   * casting the root, so it equals root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final ImageView videoFullScreen;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final SurfaceView videoView;

  /**
   * Private, so a binding can only come from bind after every lookup has succeeded.
   */
  private NimWatchVideoActivityBinding(@NonNull LinearLayout root,
      @NonNull TextView actionbarMenu, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView controlDownloadBtn, @NonNull TextView currentPosition,
      @NonNull ImageView downloadProgressBackground, @NonNull ImageView downloadProgressForeground,
      @NonNull TextView downloadProgressText, @NonNull TextView duration,
      @NonNull LinearLayout layoutDownload, @NonNull TextView lblVideoFileInfo,
      @NonNull TextView lblVideoTimes, @NonNull LinearLayout llProgressControl,
      @NonNull RelativeLayout rlSur, @NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull CustomToolBar toolbar, @NonNull ImageView videoFullScreen,
      @NonNull ImageView videoIcon, @NonNull SurfaceView videoView) {
    this.root = root;
    this.actionbarMenu = actionbarMenu;
    this.appBarLayout = appBarLayout;
    this.controlDownloadBtn = controlDownloadBtn;
    this.currentPosition = currentPosition;
    this.downloadProgressBackground = downloadProgressBackground;
    this.downloadProgressForeground = downloadProgressForeground;
    this.downloadProgressText = downloadProgressText;
    this.duration = duration;
    this.layoutDownload = layoutDownload;
    this.lblVideoFileInfo = lblVideoFileInfo;
    this.lblVideoTimes = lblVideoTimes;
    this.llProgressControl = llProgressControl;
    this.rlSur = rlSur;
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.videoFullScreen = videoFullScreen;
    this.videoIcon = videoIcon;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NimWatchVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the inflated root rather than the
    // parent; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.nim_watch_video_activity, parent, false);
    // Attaching is done by hand after inflating; a true flag needs a non-null parent, or addView
    // fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchVideoActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that came back null and
    // the error can name it.
    int id;
    // Any break out of this labeled block skips the return and lands on the error code below it.
    missingId: {
      id = R.id.actionbar_menu;
      // findChildViewById searches the descendants of rootView by id and returns null when no
      // match exists, which is what each check below tests.
      TextView actionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionbarMenu == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.control_download_btn;
      ImageView controlDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (controlDownloadBtn == null) {
        break missingId;
      }

      id = R.id.current_position;
      TextView currentPosition = ViewBindings.findChildViewById(rootView, id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.downloadProgressBackground;
      ImageView downloadProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBackground == null) {
        break missingId;
      }

      id = R.id.downloadProgressForeground;
      ImageView downloadProgressForeground = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressForeground == null) {
        break missingId;
      }

      id = R.id.downloadProgressText;
      TextView downloadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.lblVideoFileInfo;
      TextView lblVideoFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblVideoFileInfo == null) {
        break missingId;
      }

      id = R.id.lblVideoTimes;
      TextView lblVideoTimes = ViewBindings.findChildViewById(rootView, id);
      if (lblVideoTimes == null) {
        break missingId;
      }

      id = R.id.ll_progress_control;
      LinearLayout llProgressControl = ViewBindings.findChildViewById(rootView, id);
      if (llProgressControl == null) {
        break missingId;
      }

      id = R.id.rlSur;
      RelativeLayout rlSur = ViewBindings.findChildViewById(rootView, id);
      if (rlSur == null) {
        break missingId;
      }

      // A cast of the root itself, not an id lookup, so id is left alone here; a root that is not
      // a LinearLayout fails with ClassCastException instead of the missing-view error.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_full_screen;
      ImageView videoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreen == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoView;
      SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since several
      // neighbouring parameters share a type and a swap would still compile.
      return new NimWatchVideoActivityBinding((LinearLayout) rootView, actionbarMenu, appBarLayout,
          controlDownloadBtn, currentPosition, downloadProgressBackground,
          downloadProgressForeground, downloadProgressText, duration, layoutDownload,
          lblVideoFileInfo, lblVideoTimes, llProgressControl, rlSur, rootView2, seekBar, toolbar,
          videoFullScreen, videoIcon, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if the
    // seek_bar lookup failed, the text ends in id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
