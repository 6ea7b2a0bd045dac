/*
 * Holds typed references to the message fragment's layout, which has a LinearLayout root. That
 * root holds the message RecyclerView and its container, a background image view, an audio-play
 * frame, a notify-bar frame, and a timer with its tip text and container. bind verifies eight
 * children in a fixed order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. The root is exposed both as rootView and as messageActivityLayout. Both
 * inflate overloads finish by calling bind.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.business.session.helper.MsgBkImageView;

public final class NimMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final MsgBkImageView messageActivityBackground;

  /**
   * Same object as rootView, obtained by casting the root rather than by searching for it.
   */
  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  private NimMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutPlayAudio, @NonNull MsgBkImageView messageActivityBackground,
      @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer, @NonNull RecyclerView messageListView,
      @NonNull FrameLayout teamNotifyBarPanel, @NonNull Chronometer timer,
      @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer) {
    this.rootView = rootView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the parent only supplies layout params;
    // addView below attaches when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so a break leaves it naming the first missing
    // child for the error below.
    missingId: {
      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.message_activity_background;
      MsgBkImageView messageActivityBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityBackground == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, after the first two children are found and before the container
      // is searched for.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.team_notify_bar_panel;
      FrameLayout teamNotifyBarPanel = ViewBindings.findChildViewById(rootView, id);
      if (teamNotifyBarPanel == null) {
        break missingId;
      }

      // This id is read from a different R class than every other lookup in this method, so the
      // timer is found only if the layout uses the id defined in that class.
      id = com.yuanzhi.gjzy.R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTipContainer == null) {
        break missingId;
      }

      // Reaching this point means all eight lookups returned non-null, which the @NonNull fields
      // depend on.
      return new NimMessageFragmentBinding((LinearLayout) rootView, layoutPlayAudio,
          messageActivityBackground, messageActivityLayout, messageActivityListViewContainer,
          messageListView, teamNotifyBarPanel, timer, timerTip, timerTipContainer);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
