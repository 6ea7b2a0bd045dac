/*
 * Holds typed references to a reply bar whose LinearLayout root contains a cancel ImageView and an
 * info TextView. Either inflate overload passes the new view to bind. bind also accepts an
 * existing view, such as the child the bottom-layout binding finds, and throws if either child is
 * missing.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimMessageActivityReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancelReply;

  @NonNull
  public final TextView tvReplyInfo;

  private NimMessageActivityReplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCancelReply, @NonNull TextView tvReplyInfo) {
    this.rootView = rootView;
    this.imgCancelReply = imgCancelReply;
    this.tvReplyInfo = tvReplyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here, because addView below does
    // the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_activity_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityReplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break reports the id that was not found.
    missingId: {
      id = R.id.imgCancelReply;
      // findChildViewById searches every descendant of rootView but not rootView itself, and it
      // returns null when no descendant has the id.
      ImageView imgCancelReply = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelReply == null) {
        break missingId;
      }

      id = R.id.tvReplyInfo;
      TextView tvReplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyInfo == null) {
        break missingId;
      }

      // The cast means a non-LinearLayout view passed to bind throws ClassCastException after both
      // lookups succeed.
      return new NimMessageActivityReplyLayoutBinding((LinearLayout) rootView, imgCancelReply,
          tvReplyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
