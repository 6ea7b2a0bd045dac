/*
 * Gives typed references to the two required children of the activity_full_preview layout, a
 * FullAutoHideView and a WindowGroup from com.sylanor.hkvideo.widget. inflate builds the view tree
 * and forwards its root to bind. bind looks up both children by id in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.hkvideo.widget.FullAutoHideView;
import com.sylanor.hkvideo.widget.window.WindowGroup;

public final class ActivityFullPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullAutoHideView fullAutoHideView;

  @NonNull
  public final WindowGroup windowGroup;

  private ActivityFullPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullAutoHideView fullAutoHideView, @NonNull WindowGroup windowGroup) {
    this.rootView = rootView;
    this.fullAutoHideView = fullAutoHideView;
    this.windowGroup = windowGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is added below just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups use com.sylanor.R ids; if fullAutoHideView is missing, windowGroup is never
    // looked up and the message names fullAutoHideView.
    missingId: {
      id = R.id.fullAutoHideView;
      FullAutoHideView fullAutoHideView = ViewBindings.findChildViewById(rootView, R.id.fullAutoHideView);
      if (fullAutoHideView == null) {
        break missingId;
      }

      id = R.id.windowGroup;
      WindowGroup windowGroup = ViewBindings.findChildViewById(rootView, R.id.windowGroup);
      if (windowGroup == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException is thrown.
      return new ActivityFullPreviewBinding((ConstraintLayout) rootView, fullAutoHideView,
          windowGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
