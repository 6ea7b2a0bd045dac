/*
 * Binds the camera view of the activity_my_capture layout, whose root is a FrameLayout. inflate
 * creates the views and passes the root to bind. bind finds jCamera_view and wraps it together
 * with the root, or throws an exception naming that id if it is absent.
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

import com.cjt2325.cameralibrary.JCameraView;
import com.sylanor.R;

public final class ActivityMyCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JCameraView jCameraView;

  private ActivityMyCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull JCameraView jCameraView) {
    this.rootView = rootView;
    this.jCameraView = jCameraView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the root is returned rather than the parent. If a
    // parent is given, it only supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_my_capture, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, and the code falls through to build
    // the error from the id last assigned.
    missingId: {
      id = R.id.jCamera_view;
      JCameraView jCameraView = ViewBindings.findChildViewById(rootView, id);
      if (jCameraView == null) {
        break missingId;
      }

      return new ActivityMyCaptureBinding((FrameLayout) rootView, jCameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
