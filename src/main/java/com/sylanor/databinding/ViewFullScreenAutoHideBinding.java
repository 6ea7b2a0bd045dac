/*
 * Binds the view_full_screen_auto_hide layout, which is inflated straight into a caller's
 * container. The binding's root is that container, and its fields point at nine views found under
 * it, among them back, capture, record, play/pause and mute controls plus title and record-tip
 * texts. bind checks the ids in a fixed order and throws naming the first one absent, so
 * construction happens only when every view is present.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

import java.util.Objects;

public final class ViewFullScreenAutoHideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView recordTip;

  @NonNull
  public final ImageView switchScreenView;

  /**
   * Typed as Space, so this field exposes only plain View behavior, whatever its name suggests.
   */
  @NonNull
  public final Space timeProgressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView videoCapture;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package, not from android.widget.
   */
  @NonNull
  public final ImageFilterView videoPlayPause;

  @NonNull
  public final ImageView videoRecord;

  @NonNull
  public final ImageFilterView videoVioceMute;

  /**
   * Private; all nine arguments come from bind's lookups, in the order the fields are declared.
   */
  private ViewFullScreenAutoHideBinding(@NonNull View rootView, @NonNull ImageView backImage,
      @NonNull TextView recordTip, @NonNull ImageView switchScreenView,
      @NonNull Space timeProgressBar, @NonNull TextView titleText, @NonNull ImageView videoCapture,
      @NonNull ImageFilterView videoPlayPause, @NonNull ImageView videoRecord,
      @NonNull ImageFilterView videoVioceMute) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recordTip = recordTip;
    this.switchScreenView = switchScreenView;
    this.timeProgressBar = timeProgressBar;
    this.titleText = titleText;
    this.videoCapture = videoCapture;
    this.videoPlayPause = videoPlayPause;
    this.videoRecord = videoRecord;
    this.videoVioceMute = videoVioceMute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent} and binds the parent; {@code parent} must not be
   * {@code null}.
   */
  @NonNull
  public static ViewFullScreenAutoHideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the layout's views to parent and
    // returns parent, which is why bind is called on parent.
    inflater.inflate(R.layout.view_full_screen_auto_hide, parent);
    // getRoot of the result is therefore parent, a container the caller already owns.
    return bind(parent);
  }

  @NonNull
  public static ViewFullScreenAutoHideBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last id tried; a break jumps past the return with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.record_tip;
      TextView recordTip = ViewBindings.findChildViewById(rootView, id);
      if (recordTip == null) {
        break missingId;
      }

      id = R.id.switch_screen_view;
      ImageView switchScreenView = ViewBindings.findChildViewById(rootView, id);
      if (switchScreenView == null) {
        break missingId;
      }

      id = R.id.time_progress_bar;
      // A view with this id that is not a Space throws ClassCastException here instead of the
      // missing-view exception.
      Space timeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timeProgressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_capture;
      ImageView videoCapture = ViewBindings.findChildViewById(rootView, id);
      if (videoCapture == null) {
        break missingId;
      }

      id = R.id.video_play_pause;
      ImageFilterView videoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayPause == null) {
        break missingId;
      }

      id = R.id.video_record;
      ImageView videoRecord = ViewBindings.findChildViewById(rootView, id);
      if (videoRecord == null) {
        break missingId;
      }

      id = R.id.video_vioce_mute;
      ImageFilterView videoVioceMute = ViewBindings.findChildViewById(rootView, id);
      if (videoVioceMute == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new ViewFullScreenAutoHideBinding(rootView, backImage, recordTip, switchScreenView,
          timeProgressBar, titleText, videoCapture, videoPlayPause, videoRecord, videoVioceMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
