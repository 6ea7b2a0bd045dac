/*
 * Holds typed references to the views of the message screen's bottom layout: a LinearLayout root,
 * an emoticon picker view and a nested reply-bar binding. Both inflate overloads end in bind. bind
 * looks up each required child by id and builds the nested reply binding from the reply child. It
 * throws if any lookup fails, so a returned instance has every field set.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.business.session.emoji.EmoticonPickerView;

public final class NimMessageActivityBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  /**
   * Wraps the reply child in its own binding rather than exposing the raw View, so its cancel
   * image and info text are reached through it.
   */
  @NonNull
  public final NimMessageActivityReplyLayoutBinding layoutReply;

  /**
   * Same object as rootView, because the layout's root carries this id and is taken by cast
   * instead of being searched for.
   */
  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  private NimMessageActivityBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull NimMessageActivityReplyLayoutBinding layoutReply,
      @NonNull LinearLayout messageActivityBottomLayout) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.layoutReply = layoutReply;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the parent only supplies layout params;
    // attaching happens through addView below, and attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.nim_message_activity_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its search, so breaking out of this block leaves id naming the
    // first missing view for the error message.
    missingId: {
      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      View layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }
      // Binding the nested layout can itself throw if the reply layout lacks one of its own
      // required children.
      NimMessageActivityReplyLayoutBinding binding_layoutReply = NimMessageActivityReplyLayoutBinding.bind(layoutReply);

      LinearLayout messageActivityBottomLayout = (LinearLayout) rootView;

      // Both casts require the root to be a LinearLayout; any other type throws ClassCastException
      // instead of the missing-id error.
      return new NimMessageActivityBottomLayoutBinding((LinearLayout) rootView, emoticonPickerView,
          binding_layoutReply, messageActivityBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
