/*
 * Binds the nim_message_item_my_location layout, a CardView root holding a ConstraintLayout
 * content area, an image and two text views. Both inflate methods end in bind, which looks up the
 * four children by ID in order and throws a NullPointerException naming the first one missing. One
 * of the IDs is read from a different R class than the others.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimMessageItemMyLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the card and file bindings, here the content layout is a separate child of the root
   * found by ID, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView messageItemLocationImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetail;

  private NimMessageItemMyLocationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull ImageView messageItemLocationImage,
      @NonNull TextView tvAddress, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.messageItemLocationImage = messageItemLocationImage;
    this.tvAddress = tvAddress;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only resolves the root's layout attributes; attaching happens after inflation and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_message_item_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemMyLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a layout without the content container reports layout_content even
      // when the other children are also missing.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.message_item_location_image;
      ImageView messageItemLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemLocationImage == null) {
        break missingId;
      }

      // This ID comes from com.yuanzhi.gjzy.R while the others come from com.sylanor.R; the layout
      // must use that ID value.
      id = com.yuanzhi.gjzy.R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child was found, so a root of another
      // class fails last with ClassCastException.
      return new NimMessageItemMyLocationBinding((CardView) rootView, layoutContent,
          messageItemLocationImage, tvAddress, tvDetail);
    }
    // id may hold an ID from either R class; the name is resolved through this view's resources
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
