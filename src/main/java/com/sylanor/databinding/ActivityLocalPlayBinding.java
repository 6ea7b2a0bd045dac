package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

/**
 * Binding for R.layout.activity_local_play, the local recording player: a texture view, a seek bar
 * with its two time labels and the sound, pause and capture buttons. Every field is non-null once
 * bind returns, because bind throws on the first missing ID.
 */
public final class ActivityLocalPlayBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatButton captureButton;

  @NonNull
  public final TextView leftTimeText;

  @NonNull
  public final AppCompatButton pauseButton;

  @NonNull
  public final TextView rightTimeText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatButton soundButton;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextureView textureView;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * view.
   */
  private ActivityLocalPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull AppCompatButton captureButton, @NonNull TextView leftTimeText,
      @NonNull AppCompatButton pauseButton, @NonNull TextView rightTimeText,
      @NonNull SeekBar seekBar, @NonNull AppCompatButton soundButton, @NonNull ImageView startImage,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.captureButton = captureButton;
    this.leftTimeText = leftTimeText;
    this.pauseButton = pauseButton;
    this.rightTimeText = rightTimeText;
    this.seekBar = seekBar;
    this.soundButton = soundButton;
    this.startImage = startImage;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually keeps the returned root the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_local_play, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      // Adding the view to the parent here gives the root layout params from the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID in a fixed order and stops at the first one not found; rootView
   * itself must be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static ActivityLocalPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block to the throw below; success returns from inside
    // it.
    missingId: {
      // id is set before each lookup. Lookups go in this fixed order, so when several views are
      // missing, the first in this order is the one reported.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.capture_button;
      AppCompatButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.left_time_text;
      TextView leftTimeText = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeText == null) {
        break missingId;
      }

      id = R.id.pause_button;
      AppCompatButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.right_time_text;
      TextView rightTimeText = ViewBindings.findChildViewById(rootView, id);
      if (rightTimeText == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sound_button;
      AppCompatButton soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.start_image;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root fails this cast.
      return new ActivityLocalPlayBinding((ConstraintLayout) rootView, backImage, captureButton,
          leftTimeText, pauseButton, rightTimeText, seekBar, soundButton, startImage, textureView);
    }
    // id still holds the id of the view that failed the lookup, so the error names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: com.sylanor:id/seek_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
