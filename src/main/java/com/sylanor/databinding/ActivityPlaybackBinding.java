/*
 * Holds direct references to the views of the activity_playback layout so callers can reach them
 * without repeated lookups. Either inflate builds the layout and hands its root to bind, or bind
 * is called on a root that is already inflated. bind resolves seven child ids in a fixed order and
 * either returns a fully populated binding or throws. Every public view field is final and set
 * once in the private constructor, so a binding never holds a null view.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.hkvideo.ui.playback.PlaybackControlView;
import com.sylanor.hkvideo.widget.TimeBarView;
import com.sylanor.hkvideo.widget.window.WindowGroup;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class ActivityPlaybackBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final NestedScrollView controlLayout;

  @NonNull
  public final PlaybackControlView playbackControlView;

  @NonNull
  public final TimeBarView timeBarView;

  @NonNull
  public final Group titleGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WindowGroup windowGroup;

  private ActivityPlaybackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull NestedScrollView controlLayout, @NonNull PlaybackControlView playbackControlView,
      @NonNull TimeBarView timeBarView, @NonNull Group titleGroup, @NonNull TextView titleText,
      @NonNull WindowGroup windowGroup) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.controlLayout = controlLayout;
    this.playbackControlView = playbackControlView;
    this.timeBarView = timeBarView;
    this.titleGroup = titleGroup;
    this.titleText = titleText;
    this.windowGroup = windowGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view; attaching happens on the next line only when it is
    // requested.
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If, say, titleGroup is absent, id holds R.id.titleGroup at the break, so the exception names
    // that view; views after it in the order are never looked up.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      NestedScrollView controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.playbackControlView;
      PlaybackControlView playbackControlView = ViewBindings.findChildViewById(rootView, id);
      if (playbackControlView == null) {
        break missingId;
      }

      id = R.id.timeBarView;
      TimeBarView timeBarView = ViewBindings.findChildViewById(rootView, id);
      if (timeBarView == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      Group titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.windowGroup;
      WindowGroup windowGroup = ViewBindings.findChildViewById(rootView, id);
      if (windowGroup == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityPlaybackBinding((ConstraintLayout) rootView, backImage, controlLayout,
          playbackControlView, timeBarView, titleGroup, titleText, windowGroup);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
