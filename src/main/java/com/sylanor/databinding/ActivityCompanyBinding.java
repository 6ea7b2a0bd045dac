/*
 * Binds the activity_company layout, a NestedScrollView root holding two RecyclerViews. inflate
 * inflates the layout and delegates to bind, which finds rv_company and then rv_user. Both views
 * must be present or bind throws, naming the id it could not find.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityCompanyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvUser;

  private ActivityCompanyBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvCompany, @NonNull RecyclerView rvUser) {
    this.rootView = rootView;
    this.rvCompany = rvCompany;
    this.rvUser = rvUser;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching, so the binding's root is the inflated
    // view and not the parent.
    View root = inflater.inflate(R.layout.activity_company, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_company is looked up before rv_user, so when both are absent the error names
      // rv_company.
      id = com.yuanzhi.gjzy.R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new ActivityCompanyBinding((NestedScrollView) rootView, rvCompany, rvUser);
    }
    // id still holds whichever lookup broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
