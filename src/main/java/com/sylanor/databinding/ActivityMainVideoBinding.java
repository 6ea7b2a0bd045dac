/*
 * Binds the activity_main_video layout: a ConstraintLayout root holding two buttons, a TextView
 * and a plain view. The inflate overloads build the layout and pass its root to bind, which checks
 * the four required children before calling the private constructor. A missing child makes bind
 * throw with that child's resource name.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityMainVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button playbackButton;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  /**
   * Private, so a binding exists only after bind has found every view it takes.
   */
  private ActivityMainVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button playbackButton,
      @NonNull Button previewButton, @NonNull TextView titleText, @NonNull View topDivider) {
    this.rootView = rootView;
    this.container = container;
    this.playbackButton = playbackButton;
    this.previewButton = previewButton;
    this.titleText = titleText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it is cast, not looked up. A root of another type
      // throws ClassCastException before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each lookup stores its id first, so a break leaves id pointing at the missing view. With
      // previewButton absent, for example, the message names the previewButton id.
      id = R.id.playbackButton;
      Button playbackButton = ViewBindings.findChildViewById(rootView, id);
      if (playbackButton == null) {
        break missingId;
      }

      id = R.id.previewButton;
      Button previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ActivityMainVideoBinding((ConstraintLayout) rootView, container, playbackButton,
          previewButton, titleText, topDivider);
    }
    // Reachable only by a break from the block above, so id is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
