/*
 * Binds the activity_company_select_user layout, a ConstraintLayout root with a search row and a
 * RecyclerView. inflate creates the view and passes it to bind. bind resolves et_search, iv_close,
 * rl_search and rv_user in that order, and throws on the first one missing, so no field of the
 * result is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityCompanySelectUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvUser;

  private ActivityCompanySelectUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvUser) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rlSearch = rlSearch;
    this.rvUser = rvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated view itself; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_company_select_user, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySelectUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every id in this bind comes from the same R class, so the layout must declare these ids
      // from that module.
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

      id = com.yuanzhi.gjzy.R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Uses the same rv_user id as the company layout, and findChildViewById searches only under
      // this root, so the two layouts do not clash.
      id = com.yuanzhi.gjzy.R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityCompanySelectUserBinding((ConstraintLayout) rootView, etSearch, ivClose,
          rlSearch, rvUser);
    }
    // Resolves the id of the first view not found into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
