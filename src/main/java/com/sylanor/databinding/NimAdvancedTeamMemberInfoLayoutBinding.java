/*
 * Gives typed, final references to the views of the nim_advanced_team_member_info_layout layout.
 * The inflate overloads inflate it unattached, add it to a parent when asked, and pass it to bind.
 * bind finds fifteen required views below the root, in the order the fields are declared. It
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id it could not find. Unlike the team info binding, every field here is a plain view, with no
 * nested bindings.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.imageview.HeadImageView;

/**
 * Built only through bind, so no field can be null once an instance exists; the root stays private
 * and is exposed only through getRoot.
 */
public final class NimAdvancedTeamMemberInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Container views are looked up as their own fields, distinct from the TextViews, so changing a
   * container's visibility and setting text go through different references.
   */
  @NonNull
  public final RelativeLayout identityContainer;

  @NonNull
  public final TextView invitor;

  @NonNull
  public final RelativeLayout invitorContainer;

  @NonNull
  public final TextView invitorInfo;

  @NonNull
  public final RelativeLayout nicknameContainer;

  @NonNull
  public final HeadImageView teamMemberHeadView;

  @NonNull
  public final TextView teamMemberIdentity;

  @NonNull
  public final TextView teamMemberIdentityDetail;

  @NonNull
  public final TextView teamMemberName;

  @NonNull
  public final TextView teamNickname;

  @NonNull
  public final TextView teamNicknameDetail;

  /**
   * Typed as Button, so the view under team_remove_member must be a Button or a subclass;
   * otherwise the typed assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final Button teamRemoveMember;

  /**
   * toggleLayout is a LinearLayout found below the root and is a separate object from the root
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final Toolbar toolbar;

  private NimAdvancedTeamMemberInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout identityContainer,
      @NonNull TextView invitor, @NonNull RelativeLayout invitorContainer,
      @NonNull TextView invitorInfo, @NonNull RelativeLayout nicknameContainer,
      @NonNull HeadImageView teamMemberHeadView, @NonNull TextView teamMemberIdentity,
      @NonNull TextView teamMemberIdentityDetail, @NonNull TextView teamMemberName,
      @NonNull TextView teamNickname, @NonNull TextView teamNicknameDetail,
      @NonNull Button teamRemoveMember, @NonNull LinearLayout toggleLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.identityContainer = identityContainer;
    this.invitor = invitor;
    this.invitorContainer = invitorContainer;
    this.invitorInfo = invitorInfo;
    this.nicknameContainer = nicknameContainer;
    this.teamMemberHeadView = teamMemberHeadView;
    this.teamMemberIdentity = teamMemberIdentity;
    this.teamMemberIdentityDetail = teamMemberIdentityDetail;
    this.teamMemberName = teamMemberName;
    this.teamNickname = teamNickname;
    this.teamNicknameDetail = teamNicknameDetail;
    this.teamRemoveMember = teamRemoveMember;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root that still
    // has to be placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done below with addView so that bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.nim_advanced_team_member_info_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamMemberInfoLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the message after a break names the missing view.
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw, skipping the
    // remaining lookups.
    missingId: {
      // Lookup order matches field order. If both invitor and toolbar were absent, the message
      // would name invitor because it is checked first.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.identity_container;
      RelativeLayout identityContainer = ViewBindings.findChildViewById(rootView, id);
      if (identityContainer == null) {
        break missingId;
      }

      id = R.id.invitor;
      TextView invitor = ViewBindings.findChildViewById(rootView, id);
      if (invitor == null) {
        break missingId;
      }

      id = R.id.invitor_container;
      RelativeLayout invitorContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitorContainer == null) {
        break missingId;
      }

      id = R.id.invitor_info;
      TextView invitorInfo = ViewBindings.findChildViewById(rootView, id);
      if (invitorInfo == null) {
        break missingId;
      }

      id = R.id.nickname_container;
      RelativeLayout nicknameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nicknameContainer == null) {
        break missingId;
      }

      id = R.id.team_member_head_view;
      HeadImageView teamMemberHeadView = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberHeadView == null) {
        break missingId;
      }

      id = R.id.team_member_identity;
      TextView teamMemberIdentity = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberIdentity == null) {
        break missingId;
      }

      id = R.id.team_member_identity_detail;
      TextView teamMemberIdentityDetail = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberIdentityDetail == null) {
        break missingId;
      }

      id = R.id.team_member_name;
      TextView teamMemberName = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberName == null) {
        break missingId;
      }

      id = R.id.team_nickname;
      TextView teamNickname = ViewBindings.findChildViewById(rootView, id);
      if (teamNickname == null) {
        break missingId;
      }

      id = R.id.team_nickname_detail;
      TextView teamNicknameDetail = ViewBindings.findChildViewById(rootView, id);
      if (teamNicknameDetail == null) {
        break missingId;
      }

      id = R.id.team_remove_member;
      Button teamRemoveMember = ViewBindings.findChildViewById(rootView, id);
      if (teamRemoveMember == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; all fifteen child views have been confirmed
      // non-null by this point.
      return new NimAdvancedTeamMemberInfoLayoutBinding((LinearLayout) rootView, appBarLayout,
          identityContainer, invitor, invitorContainer, invitorInfo, nicknameContainer,
          teamMemberHeadView, teamMemberIdentity, teamMemberIdentityDetail, teamMemberName,
          teamNickname, teamNicknameDetail, teamRemoveMember, toggleLayout, toolbar);
    }
    // getResourceName converts the saved int id back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
