/*
 * Inflates or wraps the activity_reset_password layout and exposes its LinearLayout root plus five
 * required views, including the two EditTexts inputPwd and sureInputPwd. Either inflate overload
 * ends in bind, which fetches the views by id and hands them to the private constructor, so each
 * field is non-null once an instance exists. The layout id comes from com.sylanor.R, while the
 * view ids come from com.hl.arch.R and com.yuanzhi.gjzy.R.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText inputPwd;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText sureInputPwd;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText inputPwd, @NonNull RelativeLayout rlTitle, @NonNull TextView submit,
      @NonNull EditText sureInputPwd) {
    this.rootView = rootView;
    this.back = back;
    this.inputPwd = inputPwd;
    this.rlTitle = rlTitle;
    this.submit = submit;
    this.sureInputPwd = sureInputPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach. The caller's flag is applied afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      // The back id is the only one taken from com.hl.arch.R. The lookup succeeds only if the
      // layout's view carries an id with that same value.
      id = com.hl.arch.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.input_pwd;
      EditText inputPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputPwd == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.sure_input_pwd;
      EditText sureInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (sureInputPwd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five views were found, so a wrong
      // root type shows up as a ClassCastException rather than as a missing-view error.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, back, inputPwd, rlTitle,
          submit, sureInputPwd);
    }
    // getResourceName turns the last id tried into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
