/*
 * Binds nine views of the activity_p2p_setting layout to typed fields under a ConstraintLayout
 * root: a nested ConstraintLayout, three ImageViews, a NiceImageView and four TextViews. inflate
 * builds the tree and calls bind. bind resolves the children one at a time in a fixed order. The
 * first missing child ends the search with an exception naming its id; otherwise every view is
 * passed to the private constructor in that same order.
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
import com.sylanor.wigget.NiceImageView;

public final class ActivityP2pSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameter order matches the order of the lookups in bind. Several parameters share a type, so
   * the compiler cannot catch a swapped argument there.
   */
  private ActivityP2pSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivAdd, @NonNull NiceImageView ivHead,
      @NonNull ImageView ivNotify, @NonNull ImageView ivTop, @NonNull TextView tvName,
      @NonNull TextView tvNotify, @NonNull TextView tvSearch, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivAdd = ivAdd;
    this.ivHead = ivHead;
    this.ivNotify = ivNotify;
    this.ivTop = ivTop;
    this.tvName = tvName;
    this.tvNotify = tvNotify;
    this.tvSearch = tvSearch;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the layout root is what this returns. A non-null parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_p2p_setting, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pSettingBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share this block, and each stores its id before searching. If tv_name is the
    // first one missing, the five lookups before it succeed, tv_notify, tv_search and tv_top are
    // never searched, and tv_name is reported.
    missingId: {
      id = R.id.cl_user;
      // clUser is a ConstraintLayout found as a descendant of the root, so it is a different view
      // from the root held in rootView.
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_head;
      // iv_head is bound as a NiceImageView, while iv_add, iv_notify and iv_top are plain
      // ImageViews.
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The id fields here alternate between two R classes, so editing one lookup does not show
      // which class each of the other ids comes from.
      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // All nine children are non-null here. Arguments follow the constructor's order, and the
      // cast needs the root to be a ConstraintLayout.
      return new ActivityP2pSettingBinding((ConstraintLayout) rootView, clUser, ivAdd, ivHead,
          ivNotify, ivTop, tvName, tvNotify, tvSearch, tvTop);
    }
    // Because lookups stop at the first null, the message names only one missing child even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
