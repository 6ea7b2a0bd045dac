/*
 * Binds eleven child views of the user card layout to fields of one object: five LinearLayout
 * rows, a NiceImageView head image and five text views. Either inflate overload inflates the
 * layout without attaching it and delegates to bind. bind looks up each child by ID in declaration
 * order. The private constructor runs only if all eleven exist, so every public field is non-null;
 * otherwise bind throws NullPointerException naming the first ID it could not find.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.wigget.NiceImageView;

public final class ActivityUserCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final NiceImageView nivHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ActivityUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llCard, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout llVoice,
      @NonNull NiceImageView nivHead, @NonNull TextView tvAddress, @NonNull TextView tvDesc,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llCall = llCall;
    this.llCard = llCard;
    this.llMsg = llMsg;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.nivHead = nivHead;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID; for
    // example, if both ll_msg and tvPhone are absent, the checks stop at ll_msg and only it is
    // named.
    missingId: {
      id = com.yuanzhi.gjzy.R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.nivHead;
      // The lookup result is cast unchecked to NiceImageView, so a view of another class with this
      // ID throws ClassCastException here instead of being reported as missing.
      NiceImageView nivHead = ViewBindings.findChildViewById(rootView, id);
      if (nivHead == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityUserCardBinding((ConstraintLayout) rootView, llCall, llCard, llMsg,
          llVideo, llVoice, nivHead, tvAddress, tvDesc, tvEmail, tvName, tvPhone);
    }
    // The name, in package:type/entry form, comes from the root's Resources; an ID those resources
    // do not know makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
