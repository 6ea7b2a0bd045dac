/*
 * Holds typed references to the views of the activity_zhu_xiao_sure layout: a
 * VerificationCodeInputView, two TextViews and a Button under a LinearLayout root. Callers either
 * inflate the layout through one of the inflate overloads, which hand the new root to bind, or
 * call bind on a root they already have. bind resolves each child by id and fails with a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wynsbin.vciv.VerificationCodeInputView;
import com.sylanor.R;

public final class ActivityZhuXiaoSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerificationCodeInputView etCode;

  @NonNull
  public final TextView receiveCodePhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final Button zhuXiaoSure;

  /**
   * Private so that bind is the only way to build one, and it calls this only after every lookup
   * has passed its null check.
   */
  private ActivityZhuXiaoSureBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeInputView etCode, @NonNull TextView receiveCodePhone,
      @NonNull TextView tvGetCode, @NonNull Button zhuXiaoSure) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.receiveCodePhone = receiveCodePhone;
    this.tvGetCode = tvGetCode;
    this.zhuXiaoSure = zhuXiaoSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuXiaoSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuXiaoSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, and a
    // given parent only supplies layout params. Attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhu_xiao_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuXiaoSureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The ids for these lookups come from com.yuanzhi.gjzy.R, while the layout in inflate comes
      // from com.sylanor.R.
      id = com.yuanzhi.gjzy.R.id.etCode;
      VerificationCodeInputView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.receive_code_phone;
      TextView receiveCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodePhone == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.zhu_xiao_sure;
      Button zhuXiaoSure = ViewBindings.findChildViewById(rootView, id);
      if (zhuXiaoSure == null) {
        break missingId;
      }

      return new ActivityZhuXiaoSureBinding((LinearLayout) rootView, etCode, receiveCodePhone,
          tvGetCode, zhuXiaoSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
