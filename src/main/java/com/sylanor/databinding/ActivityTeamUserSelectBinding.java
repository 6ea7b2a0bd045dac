/*
 * Binds the seven child views of the team user selection layout, a search area, a guideline, two
 * lists and two labels, to typed fields. inflate builds the tree and hands it to bind. bind finds
 * each view by ID in field order and either returns a complete binding or throws, naming the first
 * ID it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityTeamUserSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * A Guideline is a zero-size ConstraintLayout helper, but it is still a view with an ID, so bind
   * requires it like any visible child.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Two separate RecyclerViews are bound; nothing here configures either, so callers set an
   * adapter and layout manager on each.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvMyFriend;

  private ActivityTeamUserSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull Guideline guideline9,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView rvCompany, @NonNull TextView tvContacts, @NonNull TextView tvMyFriend) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.guideline9 = guideline9;
    this.ivSearch = ivSearch;
    this.recyclerview = recyclerview;
    this.rvCompany = rvCompany;
    this.tvContacts = tvContacts;
    this.tvMyFriend = tvMyFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself, which bind expects;
    // attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamUserSelectBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out of this block, skipping the return and leaving id on the
    // missing view for the message below.
    missingId: {
      id = com.yuanzhi.gjzy.R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_my_friend;
      TextView tvMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriend == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityTeamUserSelectBinding((ConstraintLayout) rootView, clSearch, guideline9,
          ivSearch, recyclerview, rvCompany, tvContacts, tvMyFriend);
    }
    // Converts the failed numeric ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
