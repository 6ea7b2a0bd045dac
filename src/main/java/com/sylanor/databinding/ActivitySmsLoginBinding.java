/*
 * Binds the activity_sms_login layout: a LinearLayout root with, beneath it, a title layout, back
 * and close images, a VerificationCodeInputView for the code, and text views for the tip, fetching
 * the code and confirming. inflate creates the view tree and hands its root to bind. bind checks
 * seven ids in turn and either builds the binding with all fields set or throws, naming the first
 * missing view.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wynsbin.vciv.VerificationCodeInputView;
import com.sylanor.R;

public final class ActivitySmsLoginBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerificationCodeInputView etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, after each argument has been checked non-null.
   */
  private ActivitySmsLoginBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeInputView etCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetCode, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root, not parent, and that root is what
    // bind must receive; parent is used only for layout parameters. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view reports its own id.
    int id;
    missingId: {
      id = com.yuanzhi.gjzy.R.id.etCode;
      // findChildViewById is generic, so this assignment casts its result; a view with this id but
      // of another type throws ClassCastException instead of reaching the missing-view message.
      VerificationCodeInputView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all seven lookups, so a wrong root type surfaces
      // only once every child is found.
      return new ActivitySmsLoginBinding((LinearLayout) rootView, etCode, ivBack, ivClose, rlTitle,
          tvConfirm, tvGetCode, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
