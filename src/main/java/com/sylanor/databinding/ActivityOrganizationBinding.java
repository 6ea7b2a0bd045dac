/*
 * Binds a logo image, two RecyclerViews and a TextView from the activity_organization layout under
 * a ConstraintLayout root. Both inflate overloads end in bind. bind searches for iv_logo, rv_org,
 * rv_user and tv_company in that order. The first null result ends the search and triggers an
 * exception naming that id. Only when all four are found is a binding returned.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.wigget.NiceImageView;

public final class ActivityOrganizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivLogo;

  @NonNull
  public final RecyclerView rvOrg;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvCompany;

  private ActivityOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivLogo, @NonNull RecyclerView rvOrg, @NonNull RecyclerView rvUser,
      @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rvOrg = rvOrg;
    this.rvUser = rvUser;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is returned rather than the parent. A supplied
    // parent still decides which layout parameters the root receives.
    View root = inflater.inflate(R.layout.activity_organization, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each overwrites id first. For example, if rv_org and
    // tv_company are both absent, the search stops at rv_org, and neither rv_user nor tv_company
    // is looked up.
    missingId: {
      id = com.yuanzhi.gjzy.R.id.iv_logo;
      NiceImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // rv_org and rv_user are both RecyclerViews, so only their ids tell them apart; swapping the
      // ids would bind each list to the other's field.
      id = com.yuanzhi.gjzy.R.id.rv_org;
      RecyclerView rvOrg = ViewBindings.findChildViewById(rootView, id);
      if (rvOrg == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ActivityOrganizationBinding((ConstraintLayout) rootView, ivLogo, rvOrg, rvUser,
          tvCompany);
    }
    // The resource name gives a readable id in the exception text instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
