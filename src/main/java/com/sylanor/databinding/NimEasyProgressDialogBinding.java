/*
 * Binds a progress dialog layout: a FrameLayout root holding a progress bar and a message text
 * view. inflate builds the tree and passes it to bind. bind looks up both views in turn and throws
 * NullPointerException naming the first id not found.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimEasyProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar easyProgressBar;

  @NonNull
  public final TextView easyProgressDialogMessage;

  private NimEasyProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar easyProgressBar, @NonNull TextView easyProgressDialogMessage) {
    this.rootView = rootView;
    this.easyProgressBar = easyProgressBar;
    this.easyProgressDialogMessage = easyProgressDialogMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The root is added to the parent below only when asked, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_easy_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The bar is checked before the message, so if both are absent the bar's id is the one
    // reported.
    missingId: {
      id = R.id.easy_progress_bar;
      ProgressBar easyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (easyProgressBar == null) {
        break missingId;
      }

      id = R.id.easy_progress_dialog_message;
      TextView easyProgressDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (easyProgressDialogMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new NimEasyProgressDialogBinding((FrameLayout) rootView, easyProgressBar,
          easyProgressDialogMessage);
    }
    // Example: with the bar present and the message absent, the text names
    // easy_progress_dialog_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
