/*
 * Gives typed, final references to the views of the nim_advanced_team_info_activity layout so
 * callers avoid repeated lookups. Both inflate overloads inflate that layout without attaching it,
 * optionally add it to a parent, and pass the result to bind. bind looks up each required id below
 * the root in a fixed order and wraps every divider row in its own
 * NimAdvancedTeamInfoDividerItemBinding. It builds the object only when all views are found;
 * otherwise it throws a NullPointerException naming the first missing id. The root itself must be
 * a LinearLayout.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sylanor.yunxin.uikit.business.team.ui.TeamInfoGridView;
import com.sylanor.yunxin.uikit.common.ui.imageview.HeadImageView;

/**
 * Instances exist only through bind, so every public field is non-null and refers to a view found
 * under the same root that getRoot returns.
 */
public final class NimAdvancedTeamInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Held as a nested binding rather than a View, so the row's title, detail and divider are
   * reached through its own fields, for example teamAnnouncementLayout.itemTitle.
   */
  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamAnnouncementLayout;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout;

  @NonNull
  public final TextView teamCreateTime;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamExtensionLayout;

  @NonNull
  public final HeadImageView teamHeadImage;

  @NonNull
  public final TextView teamId;

  @NonNull
  public final RelativeLayout teamInfoHeader;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamInfoUpdateLayout;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamIntroduceLayout;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamInviteLayout;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamInviteeAuthenLayout;

  @NonNull
  public final TeamInfoGridView teamMemberGridView;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamMemeberLayout;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamMimeLayout;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamNameLayout;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamNotificationConfigLayout;

  @NonNull
  public final TextView tempTextCreate;

  @NonNull
  public final TextView tempTextWith;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private and only assigns; bind is its only caller and has already checked
   * each argument, so no null checks are repeated here.
   */
  private NimAdvancedTeamInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamAnnouncementLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout,
      @NonNull TextView teamCreateTime,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamExtensionLayout,
      @NonNull HeadImageView teamHeadImage, @NonNull TextView teamId,
      @NonNull RelativeLayout teamInfoHeader,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamInfoUpdateLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamIntroduceLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamInviteLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamInviteeAuthenLayout,
      @NonNull TeamInfoGridView teamMemberGridView,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamMemeberLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamMimeLayout, @NonNull TextView teamName,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamNameLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamNotificationConfigLayout,
      @NonNull TextView tempTextCreate, @NonNull TextView tempTextWith, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.teamAnnouncementLayout = teamAnnouncementLayout;
    this.teamAuthenticationLayout = teamAuthenticationLayout;
    this.teamCreateTime = teamCreateTime;
    this.teamExtensionLayout = teamExtensionLayout;
    this.teamHeadImage = teamHeadImage;
    this.teamId = teamId;
    this.teamInfoHeader = teamInfoHeader;
    this.teamInfoUpdateLayout = teamInfoUpdateLayout;
    this.teamIntroduceLayout = teamIntroduceLayout;
    this.teamInviteLayout = teamInviteLayout;
    this.teamInviteeAuthenLayout = teamInviteeAuthenLayout;
    this.teamMemberGridView = teamMemberGridView;
    this.teamMemeberLayout = teamMemeberLayout;
    this.teamMimeLayout = teamMimeLayout;
    this.teamName = teamName;
    this.teamNameLayout = teamNameLayout;
    this.teamNotificationConfigLayout = teamNotificationConfigLayout;
    this.tempTextCreate = tempTextCreate;
    this.tempTextWith = tempTextWith;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout that bind received as rootView, so this is the view to attach or
   * set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; with a null parent the inflater cannot build layout
   * params for the root, so its layout_ attributes take effect only once a parent is supplied.
   */
  @NonNull
  public static NimAdvancedTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's own root; passing
    // true would make inflate return the parent, and bind would then receive the parent instead.
    View root = inflater.inflate(R.layout.nim_advanced_team_info_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so the inflate path and the bind path fail the same way on a
    // missing view.
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamInfoActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only when every
    // lookup succeeds does the return inside it run.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.team_announcement_layout;
      View teamAnnouncementLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamAnnouncementLayout == null) {
        break missingId;
      }
      // The included row is bound right away. If it lacks divider, item_detail or item_title, the
      // nested bind throws, and that exception names the inner id instead of this one.
      NimAdvancedTeamInfoDividerItemBinding binding_teamAnnouncementLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAnnouncementLayout);

      id = R.id.team_authentication_layout;
      View teamAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamAuthenticationLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamAuthenticationLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAuthenticationLayout);

      // Views are checked in this fixed order, so the first absent one decides the message. If
      // team_create_time and toolbar were both missing, only team_create_time would be reported.
      id = R.id.team_create_time;
      TextView teamCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (teamCreateTime == null) {
        break missingId;
      }

      id = R.id.team_extension_layout;
      View teamExtensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamExtensionLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamExtensionLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamExtensionLayout);

      id = R.id.team_head_image;
      HeadImageView teamHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (teamHeadImage == null) {
        break missingId;
      }

      id = R.id.team_id;
      TextView teamId = ViewBindings.findChildViewById(rootView, id);
      if (teamId == null) {
        break missingId;
      }

      id = R.id.team_info_header;
      RelativeLayout teamInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoHeader == null) {
        break missingId;
      }

      id = R.id.team_info_update_layout;
      View teamInfoUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoUpdateLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamInfoUpdateLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInfoUpdateLayout);

      id = R.id.team_introduce_layout;
      View teamIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamIntroduceLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamIntroduceLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamIntroduceLayout);

      id = R.id.team_invite_layout;
      View teamInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamInviteLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInviteLayout);

      id = R.id.team_invitee_authen_layout;
      View teamInviteeAuthenLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteeAuthenLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamInviteeAuthenLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInviteeAuthenLayout);

      id = R.id.team_member_grid_view;
      TeamInfoGridView teamMemberGridView = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberGridView == null) {
        break missingId;
      }

      id = R.id.team_memeber_layout;
      View teamMemeberLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamMemeberLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamMemeberLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamMemeberLayout);

      id = R.id.team_mime_layout;
      View teamMimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamMimeLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamMimeLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamMimeLayout);

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_name_layout;
      View teamNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamNameLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamNameLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamNameLayout);

      id = R.id.team_notification_config_layout;
      View teamNotificationConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamNotificationConfigLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamNotificationConfigLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamNotificationConfigLayout);

      id = R.id.temp_text_create;
      TextView tempTextCreate = ViewBindings.findChildViewById(rootView, id);
      if (tempTextCreate == null) {
        break missingId;
      }

      id = R.id.temp_text_with;
      TextView tempTextWith = ViewBindings.findChildViewById(rootView, id);
      if (tempTextWith == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type ends in a
      // ClassCastException even when every child id is present.
      return new NimAdvancedTeamInfoActivityBinding((LinearLayout) rootView, appBarLayout,
          binding_teamAnnouncementLayout, binding_teamAuthenticationLayout, teamCreateTime,
          binding_teamExtensionLayout, teamHeadImage, teamId, teamInfoHeader,
          binding_teamInfoUpdateLayout, binding_teamIntroduceLayout, binding_teamInviteLayout,
          binding_teamInviteeAuthenLayout, teamMemberGridView, binding_teamMemeberLayout,
          binding_teamMimeLayout, teamName, binding_teamNameLayout,
          binding_teamNotificationConfigLayout, tempTextCreate, tempTextWith, toolbar);
    }
    // This is reached only through a break. getResourceName turns the saved int id into its full
    // resource name in package:type/entry form, ending in id/toolbar for the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a caller never receives a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
