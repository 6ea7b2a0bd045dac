/*
 * Binds group_list_activity, whose RelativeLayout root holds an EditText, an ImageView, a
 * RelativeLayout, a RecyclerView and a TabLayout. inflate builds the tree and calls bind. bind
 * finds five children by id, takes groupListRoot from the root itself, and passes all of them to
 * the private constructor. A missing id ends binding with a NullPointerException naming it.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sylanor.R;

public final class GroupListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the same object as rootView, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final RelativeLayout groupListRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final TabLayout tablayout;

  private GroupListActivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull RelativeLayout groupListRoot, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvTeam,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupListRoot = groupListRoot;
    this.ivClose = ivClose;
    this.rlSearch = rlSearch;
    this.rvTeam = rvTeam;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind then treats as
    // the RelativeLayout root.
    View root = inflater.inflate(R.layout.group_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups mix com.yuanzhi.gjzy.R ids and com.sylanor.R ids. The first missing one ends the
    // block and is the id reported.
    missingId: {
      id = com.yuanzhi.gjzy.R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // This view is not looked up, because findChildViewById searches only below the root, so the
      // root is cast and reused. The cast runs after the etSearch check, so a root that is not a
      // RelativeLayout, with etSearch present, throws ClassCastException here.
      RelativeLayout groupListRoot = (RelativeLayout) rootView;

      id = com.yuanzhi.gjzy.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // From here on the ids come from com.sylanor.R, the class that also supplies the layout in
      // inflate.
      id = R.id.rv_team;
      RecyclerView rvTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvTeam == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and both casts yield the same object as
      // groupListRoot.
      return new GroupListActivityBinding((RelativeLayout) rootView, etSearch, groupListRoot,
          ivClose, rlSearch, rvTeam, tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
