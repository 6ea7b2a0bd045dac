/*
 * Inflates or wraps the activity_select_user layout and holds its ConstraintLayout root plus nine
 * required views, among them a search EditText and two RecyclerViews. Both inflate overloads end
 * in bind. bind resolves ids, mostly from com.yuanzhi.gjzy.R, and constructs the binding only when
 * every view is found. No adapters or listeners are set here; callers wire up the returned views.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.wigget.NiceImageView;

public final class ActivitySelectUserBinding implements ViewBinding {
  /**
   * Both the root and clCompany are ConstraintLayouts. The root comes from bind's cast, while
   * clCompany comes from a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NiceImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private ActivitySelectUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompany, @NonNull EditText etSearch, @NonNull ImageView ivClose,
      @NonNull NiceImageView ivLogo, @NonNull ImageView ivRight, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvSelect, @NonNull RecyclerView rvUser, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clCompany = clCompany;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.rlSearch = rlSearch;
    this.rvSelect = rvSelect;
    this.rvUser = rvUser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the root joins the parent only when the flag
    // is true. parent may be null only when the flag is false.
    View root = inflater.inflate(R.layout.activity_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, a layout missing both rv_select and rv_user reports
   * rv_select.
   */
  @NonNull
  public static ActivitySelectUserBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      // This id and most of those below come from com.yuanzhi.gjzy.R, so the layout must define
      // them with matching values.
      id = com.yuanzhi.gjzy.R.id.cl_company;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_logo;
      // The view with iv_logo must be a NiceImageView. A view of another class with that id throws
      // a ClassCastException instead of being reported as missing.
      NiceImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is read from com.sylanor.R. Moving it to the other R class
      // changes the id value looked up.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed; the root cast to
      // ConstraintLayout happens here.
      return new ActivitySelectUserBinding((ConstraintLayout) rootView, clCompany, etSearch,
          ivClose, ivLogo, ivRight, rlSearch, rvSelect, rvUser, tvName);
    }
    // The id kept from the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
