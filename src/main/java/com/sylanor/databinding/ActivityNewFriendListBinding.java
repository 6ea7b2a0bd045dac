/*
 * Binds the search field and the refreshable list of the activity_new_friend_list layout under a
 * LinearLayout root. inflate builds the views and calls bind. bind looks up etSearch and then
 * rlvList. It returns a binding of all three views, or throws with the resource name of the first
 * one missing.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.refreshview.RefreshListView;
import com.sylanor.R;

public final class ActivityNewFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RefreshListView rlvList;

  private ActivityNewFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RefreshListView rlvList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rlvList = rlvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attaching is turned off. A given parent
    // supplies only layout parameters until the explicit addView.
    View root = inflater.inflate(R.layout.activity_new_friend_list, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search field is looked up first, so if both children are missing, the message names
      // etSearch rather than rlvList.
      id = com.yuanzhi.gjzy.R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rlvList;
      RefreshListView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      // Both children are known non-null here. The cast needs the root to be a LinearLayout.
      return new ActivityNewFriendListBinding((LinearLayout) rootView, etSearch, rlvList);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
