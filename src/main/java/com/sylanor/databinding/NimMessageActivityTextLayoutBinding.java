/*
 * Holds typed references to the message screen's text input bar: a RelativeLayout root containing
 * an audio record button, a text field, emoji, send and more controls, and the frames that hold
 * them. bind checks ten children by id in a fixed order. It stops at the first one absent and
 * turns it into a NullPointerException that names that id. The root is exposed twice, as rootView
 * and as textMessageLayout. The inflate overloads only create the view and hand it to bind, so a
 * caller that already holds an inflated view can call bind directly.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimMessageActivityTextLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as RelativeLayout, so callers need no cast to use RelativeLayout
   * methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button audioRecord;

  @NonNull
  public final FrameLayout audioTextSwitchLayout;

  @NonNull
  public final ImageView buttonAudioMessage;

  @NonNull
  public final ImageView buttonMoreFuntionInText;

  /**
   * The field type only promises a TextView, so any TextView subclass the layout declares under
   * this id satisfies the lookup.
   */
  @NonNull
  public final TextView buttonSendMessage;

  @NonNull
  public final ImageView buttonTextMessage;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final FrameLayout switchLayout;

  /**
   * Refers to the same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout textMessageLayout;

  private NimMessageActivityTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button audioRecord, @NonNull FrameLayout audioTextSwitchLayout,
      @NonNull ImageView buttonAudioMessage, @NonNull ImageView buttonMoreFuntionInText,
      @NonNull TextView buttonSendMessage, @NonNull ImageView buttonTextMessage,
      @NonNull EditText editTextMessage, @NonNull ImageView emojiButton,
      @NonNull FrameLayout sendLayout, @NonNull FrameLayout switchLayout,
      @NonNull RelativeLayout textMessageLayout) {
    this.rootView = rootView;
    this.audioRecord = audioRecord;
    this.audioTextSwitchLayout = audioTextSwitchLayout;
    this.buttonAudioMessage = buttonAudioMessage;
    this.buttonMoreFuntionInText = buttonMoreFuntionInText;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonTextMessage = buttonTextMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.sendLayout = sendLayout;
    this.switchLayout = switchLayout;
    this.textMessageLayout = textMessageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the parent, if any, only sets layout params, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.nim_message_activity_text_layout, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so when a break leaves the block, id still names the
    // child that was not found. For example, if editTextMessage is absent, the first six lookups
    // succeed and the error names the editTextMessage resource.
    missingId: {
      id = R.id.audioRecord;
      // The result is assigned through an unchecked generic cast, so a child with the right id but
      // an incompatible type fails here with ClassCastException rather than returning null.
      Button audioRecord = ViewBindings.findChildViewById(rootView, id);
      if (audioRecord == null) {
        break missingId;
      }

      id = R.id.audioTextSwitchLayout;
      FrameLayout audioTextSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioTextSwitchLayout == null) {
        break missingId;
      }

      id = R.id.buttonAudioMessage;
      ImageView buttonAudioMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAudioMessage == null) {
        break missingId;
      }

      id = R.id.buttonMoreFuntionInText;
      ImageView buttonMoreFuntionInText = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreFuntionInText == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      TextView buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.buttonTextMessage;
      ImageView buttonTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      FrameLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      FrameLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // findChildViewById never returns rootView itself, so the root's own id is served by a cast;
      // a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout textMessageLayout = (RelativeLayout) rootView;

      return new NimMessageActivityTextLayoutBinding((RelativeLayout) rootView, audioRecord,
          audioTextSwitchLayout, buttonAudioMessage, buttonMoreFuntionInText, buttonSendMessage,
          buttonTextMessage, editTextMessage, emojiButton, sendLayout, switchLayout,
          textMessageLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
