/*
 * Binds R.layout.layout_my_group_list: a LinearLayout root with a NiceImageView nivHead and a
 * TextView tvName. Both inflate overloads end in bind, which either fills the two public fields or
 * throws naming the first view it could not find.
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

public final class LayoutMyGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView nivHead;

  @NonNull
  public final TextView tvName;

  private LayoutMyGroupListBinding(@NonNull LinearLayout rootView,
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
  public static LayoutMyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. When attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_my_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyGroupListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The layout resource comes from com.sylanor.R, but both lookups use ids from
    // com.yuanzhi.gjzy.R, so they succeed only if the layout's views carry those id values.
    // nivHead is checked before tvName, so a miss on nivHead ends the block first.
    missingId: {
      id = com.yuanzhi.gjzy.R.id.nivHead;
      NiceImageView nivHead = ViewBindings.findChildViewById(rootView, id);
      if (nivHead == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast needs a LinearLayout root.
      return new LayoutMyGroupListBinding((LinearLayout) rootView, nivHead, tvName);
    }
    // Converts whichever id failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
