/*
 * Binds the view_playback_control layout, a panel of 25 views inflated into a caller's container.
 * It holds 17 AppCompatButtons: capture, record start/stop, playback start/stop, pause/resume,
 * four speeds, and open/close pairs for sound, hard decode and smart. It also holds seven
 * TextViews for titles, capture and record path, and an EditText for a playback URL. inflate
 * attaches the layout to parent and binds parent, so getRoot is that container. bind looks up
 * every id in a fixed order and builds the binding only if all are found; otherwise it throws
 * naming the first missing view.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

import java.util.Objects;

public final class ViewPlaybackControlBinding implements ViewBinding {
  /**
   * The container handed to bind; this class never creates it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton captureButton;

  @NonNull
  public final TextView captureText;

  /**
   * Opening and closing are separate buttons, each bound on its own; nothing here ties one
   * button's state to the other's.
   */
  @NonNull
  public final AppCompatButton closeHardDecodeButton;

  @NonNull
  public final AppCompatButton closeSmartButton;

  @NonNull
  public final AppCompatButton closeSoundButton;

  @NonNull
  public final AppCompatButton openHardDecodeButton;

  @NonNull
  public final AppCompatButton openSmartButton;

  @NonNull
  public final AppCompatButton openSoundButton;

  @NonNull
  public final AppCompatButton pauseButton;

  @NonNull
  public final TextView playTitleText;

  /**
   * The only input view in this binding; every other text field is a plain TextView.
   */
  @NonNull
  public final EditText playbackUrlEdit;

  @NonNull
  public final TextView playbackUrlTitleText;

  @NonNull
  public final TextView recordPathText;

  @NonNull
  public final AppCompatButton resumeButton;

  @NonNull
  public final TextView settingTitleText;

  @NonNull
  public final TextView soundTitleText;

  /**
   * The four speed buttons are declared alphabetically (Eight, Four, One, Two), not by speed; the
   * constructor and bind keep that same order.
   */
  @NonNull
  public final AppCompatButton speedEightButton;

  @NonNull
  public final AppCompatButton speedFourButton;

  @NonNull
  public final AppCompatButton speedOneButton;

  @NonNull
  public final TextView speedTitleText;

  @NonNull
  public final AppCompatButton speedTwoButton;

  /**
   * Start and stop for playback and for recording are four separate buttons, each looked up and
   * required on its own.
   */
  @NonNull
  public final AppCompatButton startPlaybackButton;

  @NonNull
  public final AppCompatButton startRecordButton;

  @NonNull
  public final AppCompatButton stopPlaybackButton;

  @NonNull
  public final AppCompatButton stopRecordButton;

  /**
   * Private; its 25 parameters are positional and many share a type, so only bind calls it,
   * passing values in field order.
   */
  private ViewPlaybackControlBinding(@NonNull View rootView,
      @NonNull AppCompatButton captureButton, @NonNull TextView captureText,
      @NonNull AppCompatButton closeHardDecodeButton, @NonNull AppCompatButton closeSmartButton,
      @NonNull AppCompatButton closeSoundButton, @NonNull AppCompatButton openHardDecodeButton,
      @NonNull AppCompatButton openSmartButton, @NonNull AppCompatButton openSoundButton,
      @NonNull AppCompatButton pauseButton, @NonNull TextView playTitleText,
      @NonNull EditText playbackUrlEdit, @NonNull TextView playbackUrlTitleText,
      @NonNull TextView recordPathText, @NonNull AppCompatButton resumeButton,
      @NonNull TextView settingTitleText, @NonNull TextView soundTitleText,
      @NonNull AppCompatButton speedEightButton, @NonNull AppCompatButton speedFourButton,
      @NonNull AppCompatButton speedOneButton, @NonNull TextView speedTitleText,
      @NonNull AppCompatButton speedTwoButton, @NonNull AppCompatButton startPlaybackButton,
      @NonNull AppCompatButton startRecordButton, @NonNull AppCompatButton stopPlaybackButton,
      @NonNull AppCompatButton stopRecordButton) {
    // Stores references only; the views themselves stay in the hierarchy under rootView.
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.captureText = captureText;
    this.closeHardDecodeButton = closeHardDecodeButton;
    this.closeSmartButton = closeSmartButton;
    this.closeSoundButton = closeSoundButton;
    this.openHardDecodeButton = openHardDecodeButton;
    this.openSmartButton = openSmartButton;
    this.openSoundButton = openSoundButton;
    this.pauseButton = pauseButton;
    this.playTitleText = playTitleText;
    this.playbackUrlEdit = playbackUrlEdit;
    this.playbackUrlTitleText = playbackUrlTitleText;
    this.recordPathText = recordPathText;
    this.resumeButton = resumeButton;
    this.settingTitleText = settingTitleText;
    this.soundTitleText = soundTitleText;
    this.speedEightButton = speedEightButton;
    this.speedFourButton = speedFourButton;
    this.speedOneButton = speedOneButton;
    this.speedTitleText = speedTitleText;
    this.speedTwoButton = speedTwoButton;
    this.startPlaybackButton = startPlaybackButton;
    this.startRecordButton = startRecordButton;
    this.stopPlaybackButton = stopPlaybackButton;
    this.stopRecordButton = stopRecordButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent} and binds the parent; {@code parent} must not be
   * {@code null}.
   */
  @NonNull
  public static ViewPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException naming "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate call attaches the layout's views to parent, which is why
    // the next line binds parent instead of using the returned view.
    inflater.inflate(R.layout.view_playback_control, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlaybackControlBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed; if several
    // views are missing, only the first in this order is named.
    int id;
    missingId: {
      id = R.id.captureButton;
      // The lookup's result type comes from this assignment, so a view with this id that isn't an
      // AppCompatButton throws ClassCastException rather than reaching the null check.
      AppCompatButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.captureText;
      TextView captureText = ViewBindings.findChildViewById(rootView, id);
      if (captureText == null) {
        break missingId;
      }

      id = R.id.closeHardDecodeButton;
      AppCompatButton closeHardDecodeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeHardDecodeButton == null) {
        break missingId;
      }

      id = R.id.closeSmartButton;
      AppCompatButton closeSmartButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSmartButton == null) {
        break missingId;
      }

      id = R.id.closeSoundButton;
      AppCompatButton closeSoundButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSoundButton == null) {
        break missingId;
      }

      id = R.id.openHardDecodeButton;
      AppCompatButton openHardDecodeButton = ViewBindings.findChildViewById(rootView, id);
      if (openHardDecodeButton == null) {
        break missingId;
      }

      id = R.id.openSmartButton;
      AppCompatButton openSmartButton = ViewBindings.findChildViewById(rootView, id);
      if (openSmartButton == null) {
        break missingId;
      }

      id = R.id.openSoundButton;
      AppCompatButton openSoundButton = ViewBindings.findChildViewById(rootView, id);
      if (openSoundButton == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      AppCompatButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.playTitleText;
      TextView playTitleText = ViewBindings.findChildViewById(rootView, id);
      if (playTitleText == null) {
        break missingId;
      }

      id = R.id.playbackUrlEdit;
      // An EditText is required here; a plain TextView with this id fails the cast.
      EditText playbackUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (playbackUrlEdit == null) {
        break missingId;
      }

      id = R.id.playbackUrlTitleText;
      TextView playbackUrlTitleText = ViewBindings.findChildViewById(rootView, id);
      if (playbackUrlTitleText == null) {
        break missingId;
      }

      id = R.id.recordPathText;
      // recordPathText is a TextView, so it displays a path but cannot be edited through this
      // binding.
      TextView recordPathText = ViewBindings.findChildViewById(rootView, id);
      if (recordPathText == null) {
        break missingId;
      }

      id = R.id.resumeButton;
      AppCompatButton resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.settingTitleText;
      TextView settingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleText == null) {
        break missingId;
      }

      id = R.id.soundTitleText;
      TextView soundTitleText = ViewBindings.findChildViewById(rootView, id);
      if (soundTitleText == null) {
        break missingId;
      }

      // Looked up in the same alphabetical order as the fields, so a missing speedEightButton is
      // reported before a missing speedOneButton.
      id = R.id.speedEightButton;
      AppCompatButton speedEightButton = ViewBindings.findChildViewById(rootView, id);
      if (speedEightButton == null) {
        break missingId;
      }

      id = R.id.speedFourButton;
      AppCompatButton speedFourButton = ViewBindings.findChildViewById(rootView, id);
      if (speedFourButton == null) {
        break missingId;
      }

      id = R.id.speedOneButton;
      AppCompatButton speedOneButton = ViewBindings.findChildViewById(rootView, id);
      if (speedOneButton == null) {
        break missingId;
      }

      id = R.id.speedTitleText;
      TextView speedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (speedTitleText == null) {
        break missingId;
      }

      id = R.id.speedTwoButton;
      AppCompatButton speedTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (speedTwoButton == null) {
        break missingId;
      }

      id = R.id.startPlaybackButton;
      AppCompatButton startPlaybackButton = ViewBindings.findChildViewById(rootView, id);
      if (startPlaybackButton == null) {
        break missingId;
      }

      id = R.id.startRecordButton;
      AppCompatButton startRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (startRecordButton == null) {
        break missingId;
      }

      id = R.id.stopPlaybackButton;
      AppCompatButton stopPlaybackButton = ViewBindings.findChildViewById(rootView, id);
      if (stopPlaybackButton == null) {
        break missingId;
      }

      id = R.id.stopRecordButton;
      AppCompatButton stopRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordButton == null) {
        break missingId;
      }

      // Every argument is non-null by this point. Because 17 arguments are AppCompatButtons,
      // swapping two such as startRecordButton and stopRecordButton still compiles but wires the
      // wrong buttons, so the order must match the constructor exactly.
      return new ViewPlaybackControlBinding(rootView, captureButton, captureText,
          closeHardDecodeButton, closeSmartButton, closeSoundButton, openHardDecodeButton,
          openSmartButton, openSoundButton, pauseButton, playTitleText, playbackUrlEdit,
          playbackUrlTitleText, recordPathText, resumeButton, settingTitleText, soundTitleText,
          speedEightButton, speedFourButton, speedOneButton, speedTitleText, speedTwoButton,
          startPlaybackButton, startRecordButton, stopPlaybackButton, stopRecordButton);
    }
    // Reached only through a break; getResourceName turns id into a package:type/entry name for
    // the message, for example one ending in ":id/pauseButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
