/*
 * Holds typed references to the 24 child views of the team setting layout, so callers reach each
 * one without their own lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind finds every required child by ID and passes them all
 * to the private constructor. A binding is therefore only built with every field filled; if any
 * view is absent, bind throws instead of returning a partial object.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.wigget.NiceImageView;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class ActivityTeamSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the given view to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivBackMy;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout llBackground;

  @NonNull
  public final ConstraintLayout llComplaint;

  @NonNull
  public final ConstraintLayout llHistory;

  @NonNull
  public final ConstraintLayout llManage;

  /**
   * The only LinearLayout among the ll-prefixed fields; code that treats it like its
   * ConstraintLayout siblings must not cast it to that type.
   */
  @NonNull
  public final LinearLayout llMoreUser;

  @NonNull
  public final ConstraintLayout llNickname;

  @NonNull
  public final ConstraintLayout llNotice;

  @NonNull
  public final ConstraintLayout llRemark;

  @NonNull
  public final ConstraintLayout llTeamName;

  /**
   * Nothing here sets an adapter or layout manager on this list; the caller has to attach both
   * before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvUser;

  private ActivityTeamSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clUser,
      @NonNull ImageView ivBackMy, @NonNull NiceImageView ivHead, @NonNull ImageView ivNotify,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout llBackground,
      @NonNull ConstraintLayout llComplaint, @NonNull ConstraintLayout llHistory,
      @NonNull ConstraintLayout llManage, @NonNull LinearLayout llMoreUser,
      @NonNull ConstraintLayout llNickname, @NonNull ConstraintLayout llNotice,
      @NonNull ConstraintLayout llRemark, @NonNull ConstraintLayout llTeamName,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDelete, @NonNull TextView tvDismiss,
      @NonNull TextView tvName, @NonNull TextView tvNickname, @NonNull TextView tvNumber,
      @NonNull TextView tvRemark, @NonNull TextView tvTeamName, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clUser = clUser;
    this.ivBackMy = ivBackMy;
    this.ivHead = ivHead;
    this.ivNotify = ivNotify;
    this.ivTop = ivTop;
    this.llBackground = llBackground;
    this.llComplaint = llComplaint;
    this.llHistory = llHistory;
    this.llManage = llManage;
    this.llMoreUser = llMoreUser;
    this.llNickname = llNickname;
    this.llNotice = llNotice;
    this.llRemark = llRemark;
    this.llTeamName = llTeamName;
    this.recyclerview = recyclerview;
    this.tvDelete = tvDelete;
    this.tvDismiss = tvDismiss;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
    this.tvTeamName = tvTeamName;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so the parent is used only
    // to build layout params and the returned View is the layout's own root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_team_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because a null parent makes this
      // call throw NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so if it throws for a missing view, the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the root's descendants
   * but not the root itself. The lookups run in a fixed order, and a binding is returned only when
   * all 24 are found.
   */
  @NonNull
  public static ActivityTeamSettingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, jumping past the return to the exception code
    // with id still holding the failed ID; for example, if both cl_user and tv_user are absent,
    // the checks stop at cl_user and only that name appears in the message.
    missingId: {
      id = com.yuanzhi.gjzy.R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_back_my;
      ImageView ivBackMy = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMy == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_head;
      // findChildViewById returns an unchecked generic type, so a view of another class with this
      // ID fails here with ClassCastException rather than being reported as missing.
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_background;
      ConstraintLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      ConstraintLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_history;
      ConstraintLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.ll_manage;
      ConstraintLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.ll_more_user;
      LinearLayout llMoreUser = ViewBindings.findChildViewById(rootView, id);
      if (llMoreUser == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      ConstraintLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      ConstraintLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      ConstraintLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_team_name;
      ConstraintLayout llTeamName = ViewBindings.findChildViewById(rootView, id);
      if (llTeamName == null) {
        break missingId;
      }

      // If several children share this ID, only the first one found in child order is bound.
      id = com.yuanzhi.gjzy.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityTeamSettingBinding((ConstraintLayout) rootView, clTitle, clUser, ivBackMy,
          ivHead, ivNotify, ivTop, llBackground, llComplaint, llHistory, llManage, llMoreUser,
          llNickname, llNotice, llRemark, llTeamName, recyclerview, tvDelete, tvDismiss, tvName,
          tvNickname, tvNumber, tvRemark, tvTeamName, tvUser);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames any bound view therefore fails at bind time, not later when
    // the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
