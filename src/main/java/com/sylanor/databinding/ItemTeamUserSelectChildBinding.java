/*
 * Builds typed access to the item_team_user_select_child layout: a content container, two images,
 * a divider-named view and a name text. The inflate overloads produce the root view and forward it
 * to bind, which resolves four children by ID and throws for the first one missing. The content
 * container is not looked up separately, because bind treats the root view itself as clContent. As
 * a result, clContent and getRoot() return the same object.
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

public final class ItemTeamUserSelectChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvName;

  private ItemTeamUserSelectChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivHead, @NonNull ImageView ivSelect,
      @NonNull View lineBottom, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.lineBottom = lineBottom;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamUserSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so attaching is always off on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamUserSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_user_select_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamUserSelectChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Casting the root before any lookup means a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-ID check runs.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // iv_head and tv_name use com.yuanzhi.gjzy.R IDs; iv_select and line_bottom use com.sylanor.R.
      id = com.yuanzhi.gjzy.R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // lineBottom is typed as a plain View, so any view class in the layout with this ID is
      // accepted.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Lookup order is head, select, line, name. If both line_bottom and tv_name are absent, only
      // line_bottom is reported, because the block exits at the first null.
      return new ItemTeamUserSelectChildBinding((ConstraintLayout) rootView, clContent, ivHead,
          ivSelect, lineBottom, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
