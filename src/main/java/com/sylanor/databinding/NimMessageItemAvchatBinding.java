/*
 * Holds typed references to the avchat message item. Its LinearLayout root is also exposed as the
 * content layout, alongside a state TextView and a type ImageView. bind casts the root first and
 * then finds the two children by id. It throws a NullPointerException with the resource name of
 * the first one absent. Both inflate overloads create the view and delegate to bind.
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

public final class NimMessageItemAvchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is taken by cast because findChildViewById searches only below the
   * root and never returns the root itself.
   */
  @NonNull
  public final LinearLayout messageItemAvchatContent;

  @NonNull
  public final TextView messageItemAvchatState;

  @NonNull
  public final ImageView messageItemAvchatTypeImg;

  private NimMessageItemAvchatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageItemAvchatContent, @NonNull TextView messageItemAvchatState,
      @NonNull ImageView messageItemAvchatTypeImg) {
    this.rootView = rootView;
    this.messageItemAvchatContent = messageItemAvchatContent;
    this.messageItemAvchatState = messageItemAvchatState;
    this.messageItemAvchatTypeImg = messageItemAvchatTypeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemAvchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; attaching happens below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.nim_message_item_avchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemAvchatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of the missing-id checks.
      LinearLayout messageItemAvchatContent = (LinearLayout) rootView;

      // id is assigned before each search, so a break reports the view that was not found.
      id = R.id.message_item_avchat_state;
      TextView messageItemAvchatState = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAvchatState == null) {
        break missingId;
      }

      id = R.id.message_item_avchat_type_img;
      ImageView messageItemAvchatTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAvchatTypeImg == null) {
        break missingId;
      }

      return new NimMessageItemAvchatBinding((LinearLayout) rootView, messageItemAvchatContent,
          messageItemAvchatState, messageItemAvchatTypeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
