/*
 * Binds the nim_message_item_file layout, a RelativeLayout root holding an icon image, a name
 * label, a status label and a transfer progress bar. Both inflate methods end in bind, which takes
 * the root as the content layout, then looks up the four children by ID in order. The first
 * missing ID stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimMessageItemFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the private root, so it and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ImageView messageItemFileIconImage;

  @NonNull
  public final TextView messageItemFileNameLabel;

  @NonNull
  public final TextView messageItemFileStatusLabel;

  @NonNull
  public final ProgressBar messageItemFileTransferProgressBar;

  private NimMessageItemFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull ImageView messageItemFileIconImage,
      @NonNull TextView messageItemFileNameLabel, @NonNull TextView messageItemFileStatusLabel,
      @NonNull ProgressBar messageItemFileTransferProgressBar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.messageItemFileIconImage = messageItemFileIconImage;
    this.messageItemFileNameLabel = messageItemFileNameLabel;
    this.messageItemFileStatusLabel = messageItemFileStatusLabel;
    this.messageItemFileTransferProgressBar = messageItemFileTransferProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only resolves the root's layout attributes here; a true attachToParent then adds the
    // view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.nim_message_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemFileBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the labelled block can name the view
    // that was missing.
    int id;
    missingId: {
      // Taken from the root by cast rather than by ID lookup, so it has no null check; a root that
      // is not a RelativeLayout fails here with ClassCastException before any child is searched.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.message_item_file_icon_image;
      ImageView messageItemFileIconImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemFileIconImage == null) {
        break missingId;
      }

      id = R.id.message_item_file_name_label;
      TextView messageItemFileNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageItemFileNameLabel == null) {
        break missingId;
      }

      id = R.id.message_item_file_status_label;
      TextView messageItemFileStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageItemFileStatusLabel == null) {
        break missingId;
      }

      // For example, if only the progress bar is absent, the three lookups before it succeed and
      // the exception names message_item_file_transfer_progress_bar.
      id = R.id.message_item_file_transfer_progress_bar;
      ProgressBar messageItemFileTransferProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messageItemFileTransferProgressBar == null) {
        break missingId;
      }

      return new NimMessageItemFileBinding((RelativeLayout) rootView, layoutContent,
          messageItemFileIconImage, messageItemFileNameLabel, messageItemFileStatusLabel,
          messageItemFileTransferProgressBar);
    }
    // Reached only through a break from the block above; the numeric ID is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
