/*
 * Binds the layout for an unsupported message, a RelativeLayout root with two TextViews and an
 * ImageView. bind casts the root first and exposes it both through getRoot and as
 * messageItemUnsupportContainer, then finds the three children in order. The first one missing
 * ends the call with a NullPointerException naming it.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimMessageItemUnknownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Identical to rootView, so the container and the root cannot differ in type or state.
   */
  @NonNull
  public final RelativeLayout messageItemUnsupportContainer;

  @NonNull
  public final TextView messageItemUnsupportDesc;

  @NonNull
  public final ImageView messageItemUnsupportImage;

  @NonNull
  public final TextView messageItemUnsupportTitle;

  private NimMessageItemUnknownBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageItemUnsupportContainer,
      @NonNull TextView messageItemUnsupportDesc, @NonNull ImageView messageItemUnsupportImage,
      @NonNull TextView messageItemUnsupportTitle) {
    this.rootView = rootView;
    this.messageItemUnsupportContainer = messageItemUnsupportContainer;
    this.messageItemUnsupportDesc = messageItemUnsupportDesc;
    this.messageItemUnsupportImage = messageItemUnsupportImage;
    this.messageItemUnsupportTitle = messageItemUnsupportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached even when a parent is given, but
    // it still gets layout params from that parent.
    View root = inflater.inflate(R.layout.nim_message_item_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemUnknownBinding bind(@NonNull View rootView) {
    // The container is the root layout itself
    RelativeLayout messageItemUnsupportContainer = (RelativeLayout) rootView;

    // The root cast runs before this block, so a root that is not a RelativeLayout fails with
    // ClassCastException before any child lookup or missing-id report.
    int id;
    missingId: {
      id = R.id.message_item_unsupport_desc;
      TextView messageItemUnsupportDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageItemUnsupportDesc == null) {
        break missingId;
      }

      id = R.id.message_item_unsupport_image;
      ImageView messageItemUnsupportImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemUnsupportImage == null) {
        break missingId;
      }

      // Title is checked last, so a layout missing both image and title reports
      // message_item_unsupport_image.
      id = R.id.message_item_unsupport_title;
      TextView messageItemUnsupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageItemUnsupportTitle == null) {
        break missingId;
      }

      return new NimMessageItemUnknownBinding((RelativeLayout) rootView,
          messageItemUnsupportContainer, messageItemUnsupportDesc, messageItemUnsupportImage,
          messageItemUnsupportTitle);
    }
    // The message joins the fixed prefix with the resource name of the last id tried, which after
    // a break is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
