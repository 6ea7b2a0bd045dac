/*
 * Binds a video widget layout whose views are inflated straight into a caller-supplied container.
 * inflate requires a non-null parent and attaches the layout content to it. It then binds against
 * the parent itself, so getRoot returns that container rather than a view made by the layout. bind
 * finds eight required children by id and throws on the first one missing. Unlike the other
 * bindings shown, there is no inflate overload without a parent.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.media.imagepicker.video.GLVideoView;
import com.sylanor.yunxin.uikit.common.media.imagepicker.view.GLBusyIndicatorView;

public final class NimWidgetVideoViewDefaultBinding implements ViewBinding {
  /**
   * The container passed to inflate or bind, not a view the layout creates; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView widgetVideoViewCover;

  @NonNull
  public final TextView widgetVideoViewFull;

  @NonNull
  public final ImageView widgetVideoViewIcon;

  @NonNull
  public final GLBusyIndicatorView widgetVideoViewIndicator;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout declares under this
   * id.
   */
  @NonNull
  public final View widgetVideoViewMask;

  @NonNull
  public final View widgetVideoViewPause;

  @NonNull
  public final GLVideoView widgetVideoViewTexture;

  @NonNull
  public final TextView widgetVideoViewTime;

  private NimWidgetVideoViewDefaultBinding(@NonNull View rootView,
      @NonNull ImageView widgetVideoViewCover, @NonNull TextView widgetVideoViewFull,
      @NonNull ImageView widgetVideoViewIcon, @NonNull GLBusyIndicatorView widgetVideoViewIndicator,
      @NonNull View widgetVideoViewMask, @NonNull View widgetVideoViewPause,
      @NonNull GLVideoView widgetVideoViewTexture, @NonNull TextView widgetVideoViewTime) {
    this.rootView = rootView;
    this.widgetVideoViewCover = widgetVideoViewCover;
    this.widgetVideoViewFull = widgetVideoViewFull;
    this.widgetVideoViewIcon = widgetVideoViewIcon;
    this.widgetVideoViewIndicator = widgetVideoViewIndicator;
    this.widgetVideoViewMask = widgetVideoViewMask;
    this.widgetVideoViewPause = widgetVideoViewPause;
    this.widgetVideoViewTexture = widgetVideoViewTexture;
    this.widgetVideoViewTime = widgetVideoViewTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWidgetVideoViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so a null parent is rejected here
    // before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the widget's views end
    // up as descendants of parent.
    inflater.inflate(R.layout.nim_widget_video_view_default, parent);
    // Binding starts from parent, not from the inflater's result, because the required ids are
    // searched for beneath the container.
    return bind(parent);
  }

  @NonNull
  public static NimWidgetVideoViewDefaultBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error below can name the first one that came back
    // null.
    int id;
    missingId: {
      id = R.id.widget_video_view_cover;
      ImageView widgetVideoViewCover = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewCover == null) {
        break missingId;
      }

      id = R.id.widget_video_view_full;
      TextView widgetVideoViewFull = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewFull == null) {
        break missingId;
      }

      id = R.id.widget_video_view_icon;
      ImageView widgetVideoViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewIcon == null) {
        break missingId;
      }

      id = R.id.widget_video_view_indicator;
      GLBusyIndicatorView widgetVideoViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewIndicator == null) {
        break missingId;
      }

      id = R.id.widget_video_view_mask;
      View widgetVideoViewMask = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewMask == null) {
        break missingId;
      }

      id = R.id.widget_video_view_pause;
      View widgetVideoViewPause = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewPause == null) {
        break missingId;
      }

      id = R.id.widget_video_view_texture;
      // The lookup result is assigned straight to a GLVideoView field, so the view under this id
      // must be of that type.
      GLVideoView widgetVideoViewTexture = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewTexture == null) {
        break missingId;
      }

      id = R.id.widget_video_view_time;
      TextView widgetVideoViewTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewTime == null) {
        break missingId;
      }

      return new NimWidgetVideoViewDefaultBinding(rootView, widgetVideoViewCover,
          widgetVideoViewFull, widgetVideoViewIcon, widgetVideoViewIndicator, widgetVideoViewMask,
          widgetVideoViewPause, widgetVideoViewTexture, widgetVideoViewTime);
    }
    // The numeric id is turned into its package:type/entry name for the message, so the error
    // reads as a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
