/*
 * Binds the robot image layout, a FrameLayout root with one MsgThumbImageView exposed through
 * messageItemThumbThumbnail. Its bind follows the same check-then-cast path as the picture
 * binding: look up the thumbnail, throw with its name if absent, otherwise cast the root and
 * build.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.imageview.MsgThumbImageView;

public final class NimMessageRobotImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MsgThumbImageView messageItemThumbThumbnail;

  private NimMessageRobotImageBinding(@NonNull FrameLayout rootView,
      @NonNull MsgThumbImageView messageItemThumbThumbnail) {
    this.rootView = rootView;
    this.messageItemThumbThumbnail = messageItemThumbThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root is inflated without container layout params and
   * left detached.
   */
  @NonNull
  public static NimMessageRobotImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageRobotImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_robot_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageRobotImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The thumbnail is searched for below the root only; a root that itself carries this id does
      // not count.
      id = R.id.message_item_thumb_thumbnail;
      MsgThumbImageView messageItemThumbThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (messageItemThumbThumbnail == null) {
        break missingId;
      }

      return new NimMessageRobotImageBinding((FrameLayout) rootView, messageItemThumbThumbnail);
    }
    // Reached only when the thumbnail lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
