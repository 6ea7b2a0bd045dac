/*
 * Binds the robot text layout, a FrameLayout root containing one TextView, tvRobotText. The
 * inflate overloads inflate nim_message_robot_text and pass the root to bind, which finds the
 * TextView, casts the root and returns the binding, or throws naming tv_robot_text if it is
 * absent.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimMessageRobotTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRobotText;

  private NimMessageRobotTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRobotText) {
    this.rootView = rootView;
    this.tvRobotText = tvRobotText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageRobotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageRobotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflated root, not the parent, is
    // always what gets bound, whether or not it is attached.
    View root = inflater.inflate(R.layout.nim_message_robot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageRobotTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_robot_text;
      TextView tvRobotText = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotText == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of another type throws ClassCastException only
      // when tv_robot_text was found.
      return new NimMessageRobotTextBinding((FrameLayout) rootView, tvRobotText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
