/*
 * Binds the activity_team_manage layout, whose NestedScrollView root holds a user section, a
 * RecyclerView, and icon and label pairs for banned, check, history and invite, plus robot, number
 * and transfer views. inflate builds the tree and passes its root to bind, which looks up fifteen
 * ids in a fixed order. The private constructor runs only when every lookup has succeeded, so each
 * public field of an instance is non-null. The first missing view ends the chain with a
 * NullPointerException naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityTeamManageBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivBanned;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBanned;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvInvite;

  /**
   * Typed as ImageView, unlike the other tv fields, which are all TextViews.
   */
  @NonNull
  public final ImageView tvNumber;

  @NonNull
  public final TextView tvRobot;

  @NonNull
  public final TextView tvRobotNumber;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvUser;

  /**
   * Takes the root plus fifteen views in the same order as the fields; only bind calls it, after
   * checking each one is non-null.
   */
  private ActivityTeamManageBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivBanned, @NonNull ImageView ivCheck,
      @NonNull ImageView ivHistory, @NonNull ImageView ivInvite,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvBanned, @NonNull TextView tvCheck,
      @NonNull TextView tvHistory, @NonNull TextView tvInvite, @NonNull ImageView tvNumber,
      @NonNull TextView tvRobot, @NonNull TextView tvRobotNumber, @NonNull TextView tvTransfer,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivBanned = ivBanned;
    this.ivCheck = ivCheck;
    this.ivHistory = ivHistory;
    this.ivInvite = ivInvite;
    this.recyclerview = recyclerview;
    this.tvBanned = tvBanned;
    this.tvCheck = tvCheck;
    this.tvHistory = tvHistory;
    this.tvInvite = tvInvite;
    this.tvNumber = tvNumber;
    this.tvRobot = tvRobot;
    this.tvRobotNumber = tvRobotNumber;
    this.tvTransfer = tvTransfer;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than parent, and bind requires that
    // root; parent only supplies layout parameters, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_team_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamManageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view reports its own id.
    int id;
    missingId: {
      id = R.id.cl_user;
      // Lookups run top to bottom and stop at the first null: with cl_user and tv_user both
      // absent, the message names cl_user and the remaining fourteen ids are never searched.
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.iv_banned;
      ImageView ivBanned = ViewBindings.findChildViewById(rootView, id);
      if (ivBanned == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_banned;
      TextView tvBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBanned == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_number;
      // findChildViewById is generic, so this assignment casts to ImageView; a view of another
      // class under this id throws ClassCastException instead of being reported as missing.
      ImageView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_robot;
      TextView tvRobot = ViewBindings.findChildViewById(rootView, id);
      if (tvRobot == null) {
        break missingId;
      }

      id = R.id.tv_robot_number;
      TextView tvRobotNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotNumber == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return views; the root is cast to NestedScrollView
      // last, so a root of another type throws ClassCastException even though every child was
      // found.
      return new ActivityTeamManageBinding((NestedScrollView) rootView, clUser, ivBanned, ivCheck,
          ivHistory, ivInvite, recyclerview, tvBanned, tvCheck, tvHistory, tvInvite, tvNumber,
          tvRobot, tvRobotNumber, tvTransfer, tvUser);
    }
    // id still holds the failed lookup's id here, and getResourceName expands it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
