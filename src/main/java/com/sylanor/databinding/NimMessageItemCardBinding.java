/*
 * Binds the nim_message_item_card layout, a ConstraintLayout root holding an image, a plain view
 * and two text views, into one object with a public field per view. Both inflate methods end in
 * bind, which fetches the children by ID in order and throws a NullPointerException naming the
 * first ID it cannot find. Two of the four IDs are read from a different R class than the rest.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimMessageItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by an ID from the second R class, so it resolves only if the layout uses that same
   * numeric ID.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrg;

  private NimMessageItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ConstraintLayout layoutContent, @NonNull View line, @NonNull TextView tvName,
      @NonNull TextView tvOrg) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutContent = layoutContent;
    this.line = line;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only for the root's layout attributes; whether the view is added to it
    // depends on attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.nim_message_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from com.yuanzhi.gjzy.R, not com.sylanor.R; lookup uses the int value, so the
      // layout must carry the ID from that class.
      id = com.yuanzhi.gjzy.R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // layoutContent is the root itself, not a child, so it has no lookup or null check, and this
      // field and getRoot return the same ConstraintLayout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again here, so a root of any other class already
      // fails at the layoutContent cast before any later lookup runs.
      return new NimMessageItemCardBinding((ConstraintLayout) rootView, ivHead, layoutContent, line, tvName,
          tvOrg);
    }
    // id holds whichever ID failed last, from either R class; getResourceName resolves it against
    // this view's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
