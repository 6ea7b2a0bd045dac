/*
 * Holds typed references to the nineteen named child views of the nim_message_item layout, whose
 * root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which looks up each
 * child by ID in a fixed order and builds the instance only when every lookup succeeds. The first
 * ID not found is turned into its resource name and thrown inside a NullPointerException, so a
 * layout that drops or renames any of these views fails at bind time rather than on later use.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.imageview.HeadImageView;

public final class NimMessageItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed as RelativeLayout because bind casts the root view
   * to that class before passing it in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageItemAlert;

  @NonNull
  public final LinearLayout messageItemBody;

  @NonNull
  public final FrameLayout messageItemBodyLayout;

  @NonNull
  public final LinearLayout messageItemContainerWithReplyTip;

  @NonNull
  public final FrameLayout messageItemContent;

  @NonNull
  public final LinearLayout messageItemExtension;

  @NonNull
  public final FrameLayout messageItemExtensionLayout;

  @NonNull
  public final AppCompatCheckBox messageItemMultiCheckBox;

  @NonNull
  public final ImageView messageItemNameIcon;

  @NonNull
  public final LinearLayout messageItemNameLayout;

  @NonNull
  public final TextView messageItemNickname;

  @NonNull
  public final ImageView messageItemPin;

  @NonNull
  public final HeadImageView messageItemPortraitLeft;

  @NonNull
  public final HeadImageView messageItemPortraitRight;

  @NonNull
  public final ProgressBar messageItemProgress;

  @NonNull
  public final TextView messageItemReply;

  @NonNull
  public final TextView messageItemTime;

  @NonNull
  public final TextView teamAckMsg;

  @NonNull
  public final TextView tvReplyTipAboveMsg;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * for null before calling it.
   */
  private NimMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView messageItemAlert,
      @NonNull LinearLayout messageItemBody, @NonNull FrameLayout messageItemBodyLayout,
      @NonNull LinearLayout messageItemContainerWithReplyTip, @NonNull FrameLayout messageItemContent,
      @NonNull LinearLayout messageItemExtension, @NonNull FrameLayout messageItemExtensionLayout,
      @NonNull AppCompatCheckBox messageItemMultiCheckBox, @NonNull ImageView messageItemNameIcon,
      @NonNull LinearLayout messageItemNameLayout, @NonNull TextView messageItemNickname,
      @NonNull ImageView messageItemPin, @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull HeadImageView messageItemPortraitRight, @NonNull ProgressBar messageItemProgress,
      @NonNull TextView messageItemReply, @NonNull TextView messageItemTime, @NonNull TextView teamAckMsg,
      @NonNull TextView tvReplyTipAboveMsg) {
    this.rootView = rootView;
    this.messageItemAlert = messageItemAlert;
    this.messageItemBody = messageItemBody;
    this.messageItemBodyLayout = messageItemBodyLayout;
    this.messageItemContainerWithReplyTip = messageItemContainerWithReplyTip;
    this.messageItemContent = messageItemContent;
    this.messageItemExtension = messageItemExtension;
    this.messageItemExtensionLayout = messageItemExtensionLayout;
    this.messageItemMultiCheckBox = messageItemMultiCheckBox;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPin = messageItemPin;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemProgress = messageItemProgress;
    this.messageItemReply = messageItemReply;
    this.messageItemTime = messageItemTime;
    this.teamAckMsg = teamAckMsg;
    this.tvReplyTipAboveMsg = tvReplyTipAboveMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, not a copy, so layout changes made through it
    // show in the bound children too.
    return rootView;
  }

  @NonNull
  public static NimMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against; use the three-argument form when the view is meant for a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so the root's layout_ attributes resolve against it; attachToParent is
    // false here so that adding the view is decided by the flag on the next lines.
    View root = inflater.inflate(R.layout.nim_message_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up at each step, so that when a lookup fails and breaks out of
    // the labelled block the code after it can name exactly which view was missing.
    int id;
    // Every failed lookup breaks out of this block, and only a run in which all lookups succeed
    // reaches the return inside it. For example, if message_item_pin is absent, the eleven lookups
    // before it succeed, id is left as R.id.message_item_pin, and the exception names that
    // resource.
    missingId: {
      id = R.id.message_item_alert;
      // findChildViewById searches the children of rootView for the ID and returns null when none
      // matches; the result is assigned to the declared type, so a view of another class under
      // this ID throws ClassCastException instead of the missing-view error.
      ImageView messageItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAlert == null) {
        break missingId;
      }

      id = R.id.message_item_body;
      LinearLayout messageItemBody = ViewBindings.findChildViewById(rootView, id);
      if (messageItemBody == null) {
        break missingId;
      }

      id = R.id.message_item_body_layout;
      FrameLayout messageItemBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageItemBodyLayout == null) {
        break missingId;
      }

      id = R.id.message_item_container_with_reply_tip;
      LinearLayout messageItemContainerWithReplyTip = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContainerWithReplyTip == null) {
        break missingId;
      }

      id = R.id.message_item_content;
      FrameLayout messageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContent == null) {
        break missingId;
      }

      id = R.id.message_item_extension;
      LinearLayout messageItemExtension = ViewBindings.findChildViewById(rootView, id);
      if (messageItemExtension == null) {
        break missingId;
      }

      id = R.id.message_item_extension_layout;
      FrameLayout messageItemExtensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageItemExtensionLayout == null) {
        break missingId;
      }

      id = R.id.message_item_multi_check_box;
      AppCompatCheckBox messageItemMultiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (messageItemMultiCheckBox == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon;
      ImageView messageItemNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIcon == null) {
        break missingId;
      }

      id = R.id.message_item_name_layout;
      LinearLayout messageItemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameLayout == null) {
        break missingId;
      }

      id = R.id.message_item_nickname;
      TextView messageItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNickname == null) {
        break missingId;
      }

      id = R.id.message_item_pin;
      ImageView messageItemPin = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPin == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_left;
      HeadImageView messageItemPortraitLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitLeft == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_right;
      HeadImageView messageItemPortraitRight = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitRight == null) {
        break missingId;
      }

      id = R.id.message_item_progress;
      ProgressBar messageItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageItemProgress == null) {
        break missingId;
      }

      id = R.id.message_item_reply;
      TextView messageItemReply = ViewBindings.findChildViewById(rootView, id);
      if (messageItemReply == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = ViewBindings.findChildViewById(rootView, id);
      if (messageItemTime == null) {
        break missingId;
      }

      id = R.id.team_ack_msg;
      TextView teamAckMsg = ViewBindings.findChildViewById(rootView, id);
      if (teamAckMsg == null) {
        break missingId;
      }

      id = R.id.tv_reply_tip_above_msg;
      TextView tvReplyTipAboveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTipAboveMsg == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout here, so a root of another class fails with
      // ClassCastException even when all nineteen children were found.
      return new NimMessageItemBinding((RelativeLayout) rootView, messageItemAlert, messageItemBody,
          messageItemBodyLayout, messageItemContainerWithReplyTip, messageItemContent, messageItemExtension,
          messageItemExtensionLayout, messageItemMultiCheckBox, messageItemNameIcon, messageItemNameLayout,
          messageItemNickname, messageItemPin, messageItemPortraitLeft, messageItemPortraitRight,
          messageItemProgress, messageItemReply, messageItemTime, teamAckMsg, tvReplyTipAboveMsg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException itself if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
