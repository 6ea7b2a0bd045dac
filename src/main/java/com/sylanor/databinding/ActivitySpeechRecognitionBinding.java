/*
 * Binds the activity_speech_recognition layout: a LinearLayout root with a recording button, a
 * SpeechView, a Chronometer timer, a VoiceLineView and a tip text. inflate builds the tree and
 * passes its root to bind. bind resolves five ids in a fixed order and constructs the binding only
 * if every one is found; otherwise it throws with the name of the first missing id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.sylanor.R;
import com.sylanor.wigget.SpeechView;

public final class ActivitySpeechRecognitionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView recordingButton;

  @NonNull
  public final SpeechView speechView;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final VoiceLineView voiceLine;

  @NonNull
  public final TextView voiceTip;

  private ActivitySpeechRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView recordingButton, @NonNull SpeechView speechView,
      @NonNull Chronometer timer, @NonNull VoiceLineView voiceLine, @NonNull TextView voiceTip) {
    this.rootView = rootView;
    this.recordingButton = recordingButton;
    this.speechView = speechView;
    this.timer = timer;
    this.voiceLine = voiceLine;
    this.voiceTip = voiceTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; parent contributes layout
    // parameters only, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_speech_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeechRecognitionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view reports its own id.
    int id;
    missingId: {
      id = com.yuanzhi.gjzy.R.id.recording_button;
      // The generic lookup casts to ImageFilterView at this assignment, so a view of another type
      // under this id throws ClassCastException rather than being reported missing.
      ImageFilterView recordingButton = ViewBindings.findChildViewById(rootView, id);
      if (recordingButton == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.speechView;
      // Lookups stop at the first null: if speechView and timer are both absent, only speechView
      // is named and timer is never searched.
      SpeechView speechView = ViewBindings.findChildViewById(rootView, id);
      if (speechView == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.voice_line;
      VoiceLineView voiceLine = ViewBindings.findChildViewById(rootView, id);
      if (voiceLine == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.voice_tip;
      TextView voiceTip = ViewBindings.findChildViewById(rootView, id);
      if (voiceTip == null) {
        break missingId;
      }

      // The root is cast last, after all five children are found.
      return new ActivitySpeechRecognitionBinding((LinearLayout) rootView, recordingButton,
          speechView, timer, voiceLine, voiceTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
