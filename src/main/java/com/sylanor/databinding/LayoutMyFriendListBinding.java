/*
 * Binds R.layout.layout_my_friend_list, exposing a LinearLayout root, a NiceImageView nivHead and
 * a TextView tvName. The layout comes from com.sylanor.R, but bind looks up both children with ids
 * from a second R class. inflate and bind only work together when those id values appear in this
 * layout. A failed lookup throws with the missing id's resource name.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.wigget.NiceImageView;

public final class LayoutMyFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView nivHead;

  @NonNull
  public final TextView tvName;

  private LayoutMyFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView nivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.nivHead = nivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the root is added by hand
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_my_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFriendListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both ids are taken from com.yuanzhi.gjzy.R rather than com.sylanor.R; the layout must use ids
    // with those values or the lookups return null and bind throws.
    missingId: {
      id = com.yuanzhi.gjzy.R.id.nivHead;
      // A null result means no view with this id exists below the root; the break then skips the
      // tvName lookup.
      NiceImageView nivHead = ViewBindings.findChildViewById(rootView, id);
      if (nivHead == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a LinearLayout for the cast to
      // succeed.
      return new LayoutMyFriendListBinding((LinearLayout) rootView, nivHead, tvName);
    }
    // The id is resolved against the root's resources, so the message names the com.yuanzhi.gjzy
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
