/*
 * Binds the video message layout, a FrameLayout root holding a MsgThumbImageView and a
 * LinearLayout at message_item_video_play. bind searches for the thumbnail first and the play view
 * second. The binding exists only if both are found; otherwise a NullPointerException names the
 * first one missing.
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

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.imageview.MsgThumbImageView;

public final class NimMessageItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MsgThumbImageView messageItemThumbThumbnail;

  /**
   * Typed as LinearLayout, so the view with message_item_video_play must be one, or the assignment
   * from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout messageItemVideoPlay;

  private NimMessageItemVideoBinding(@NonNull FrameLayout rootView,
      @NonNull MsgThumbImageView messageItemThumbThumbnail,
      @NonNull LinearLayout messageItemVideoPlay) {
    this.rootView = rootView;
    this.messageItemThumbThumbnail = messageItemThumbThumbnail;
    this.messageItemVideoPlay = messageItemVideoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates under parent without attaching, then attaches by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nim_message_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same id as the picture and robot image bindings, so each of those layouts must define
      // message_item_thumb_thumbnail as a MsgThumbImageView.
      id = R.id.message_item_thumb_thumbnail;
      MsgThumbImageView messageItemThumbThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (messageItemThumbThumbnail == null) {
        break missingId;
      }

      id = R.id.message_item_video_play;
      LinearLayout messageItemVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (messageItemVideoPlay == null) {
        break missingId;
      }

      return new NimMessageItemVideoBinding((FrameLayout) rootView, messageItemThumbThumbnail,
          messageItemVideoPlay);
    }
    // Example: a root with a thumbnail but no play view breaks with id set to
    // R.id.message_item_video_play, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
