/*
 * Binds the refreshable list of the activity_my_group_list layout, held under a LinearLayout root.
 * The inflate overloads create the views and call bind. bind locates rlvList and returns a binding
 * of root and list, or throws an exception naming rlvList.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.refreshview.RefreshListView;
import com.sylanor.R;

public final class ActivityMyGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshListView rlvList;

  private ActivityMyGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshListView rlvList) {
    this.rootView = rootView;
    this.rlvList = rlvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the returned view is the new root. A
    // non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_my_group_list, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for the failure path; only a successful lookup
    // reaches the return inside it.
    missingId: {
      id = R.id.rlvList;
      RefreshListView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new ActivityMyGroupListBinding((LinearLayout) rootView, rlvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
