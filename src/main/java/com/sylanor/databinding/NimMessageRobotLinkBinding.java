/*
 * Binds the robot link layout, a FrameLayout root that wraps a LinearLayout content view. bind
 * exposes the root both through getRoot and as fmRobotLink, then requires robot_content_view below
 * it. When that view is absent, a NullPointerException names it.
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

public final class NimMessageRobotLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, so getRoot() and fmRobotLink are interchangeable.
   */
  @NonNull
  public final FrameLayout fmRobotLink;

  @NonNull
  public final LinearLayout robotContentView;

  private NimMessageRobotLinkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmRobotLink, @NonNull LinearLayout robotContentView) {
    this.rootView = rootView;
    this.fmRobotLink = fmRobotLink;
    this.robotContentView = robotContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageRobotLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageRobotLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.nim_message_robot_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageRobotLinkBinding bind(@NonNull View rootView) {
    // The link frame is the root layout itself
    FrameLayout fmRobotLink = (FrameLayout) rootView;

    int id;
    missingId: {
      // The only id looked up here, so a miss always reports robot_content_view; the root cast
      // above has already run and fails first if the root is not a FrameLayout.
      id = R.id.robot_content_view;
      LinearLayout robotContentView = ViewBindings.findChildViewById(rootView, id);
      if (robotContentView == null) {
        break missingId;
      }

      return new NimMessageRobotLinkBinding((FrameLayout) rootView, fmRobotLink, robotContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
