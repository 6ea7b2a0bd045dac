/*
 * Binds the activity_contacts layout, a ConstraintLayout root with a search bar, a new-friend row
 * with a badge text view, two list headers and two RecyclerViews. inflate inflates the layout and
 * passes it to bind. bind looks up ten views in a fixed order and throws on the first absent id,
 * so a returned binding has every field set. The ids come from two R classes, and this layout uses
 * camel-case ids such as etSearch and ivClose where the select-user layout uses et_search and
 * iv_close.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.sylanor.R;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNewFriend;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvMyFriend;

  @NonNull
  public final TextView tvMyTeam;

  /**
   * Declared as BGABadgeTextView, so the view in the layout under tv_new_friend must be that type
   * or a subclass.
   */
  @NonNull
  public final BGABadgeTextView tvNewFriend;

  private ActivityContactsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imageView3, @NonNull ImageView ivClose,
      @NonNull LinearLayout llNewFriend, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvCompany, @NonNull RecyclerView rvContacts,
      @NonNull TextView tvMyFriend, @NonNull TextView tvMyTeam,
      @NonNull BGABadgeTextView tvNewFriend) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageView3 = imageView3;
    this.ivClose = ivClose;
    this.llNewFriend = llNewFriend;
    this.rlSearch = rlSearch;
    this.rvCompany = rvCompany;
    this.rvContacts = rvContacts;
    this.tvMyFriend = tvMyFriend;
    this.tvMyTeam = tvMyTeam;
    this.tvNewFriend = tvNewFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is kept detached here; adding it to a parent happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the camel-case id etSearch, not et_search, so the layout must declare this exact id.
      id = com.yuanzhi.gjzy.R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // imageView3 comes from the app's own R class, and so does ll_new_friend below; the other
      // ids come from the second R class.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_new_friend;
      LinearLayout llNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (llNewFriend == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_my_friend;
      TextView tvMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriend == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_my_team;
      TextView tvMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeam == null) {
        break missingId;
      }

      // Last lookup; if only this view is absent, the error names tv_new_friend after the other
      // nine lookups have all succeeded.
      id = com.yuanzhi.gjzy.R.id.tv_new_friend;
      BGABadgeTextView tvNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFriend == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; all ten views have been found by this point.
      return new ActivityContactsBinding((ConstraintLayout) rootView, etSearch, imageView3,
          ivClose, llNewFriend, rlSearch, rvCompany, rvContacts, tvMyFriend, tvMyTeam,
          tvNewFriend);
    }
    // Turns the id left by the failing lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
