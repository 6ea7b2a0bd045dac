/*
 * Gives typed references to the views of the activity_first_set_password layout: two password
 * fields, each with its own ToggleButton, a title bar and a submit TextView. inflate builds the
 * view tree and hands its root to bind, which can also take a root made elsewhere. bind looks up
 * six children in a fixed order and returns a binding only when all are found; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityFirstSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * inputPwd and sureInputPwd are separate EditText fields, each paired with its own toggle:
   * inputPwdToggleButton and surePwdToggleButton.
   */
  @NonNull
  public final EditText inputPwd;

  @NonNull
  public final ToggleButton inputPwdToggleButton;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText sureInputPwd;

  @NonNull
  public final ToggleButton surePwdToggleButton;

  private ActivityFirstSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputPwd, @NonNull ToggleButton inputPwdToggleButton,
      @NonNull RelativeLayout rlTitle, @NonNull TextView submit, @NonNull EditText sureInputPwd,
      @NonNull ToggleButton surePwdToggleButton) {
    this.rootView = rootView;
    this.inputPwd = inputPwd;
    this.inputPwdToggleButton = inputPwdToggleButton;
    this.rlTitle = rlTitle;
    this.submit = submit;
    this.sureInputPwd = sureInputPwd;
    this.surePwdToggleButton = surePwdToggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.sylanor.R while every child id below comes from com.yuanzhi.gjzy.R.
    View root = inflater.inflate(R.layout.activity_first_set_password, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since the view is added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and reaches the throw, whose message uses the id set just
    // before the failed lookup; for example, if only sure_input_pwd is absent, the first four
    // lookups pass and the message names sure_input_pwd.
    missingId: {
      id = com.yuanzhi.gjzy.R.id.input_pwd;
      EditText inputPwd = ViewBindings.findChildViewById(rootView, com.yuanzhi.gjzy.R.id.input_pwd);
      if (inputPwd == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.input_pwd_toggle_button;
      ToggleButton inputPwdToggleButton = ViewBindings.findChildViewById(rootView, com.yuanzhi.gjzy.R.id.input_pwd_toggle_button);
      if (inputPwdToggleButton == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, com.yuanzhi.gjzy.R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, com.yuanzhi.gjzy.R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.sure_input_pwd;
      EditText sureInputPwd = ViewBindings.findChildViewById(rootView, com.yuanzhi.gjzy.R.id.sure_input_pwd);
      if (sureInputPwd == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.sure_pwd_toggle_button;
      ToggleButton surePwdToggleButton = ViewBindings.findChildViewById(rootView, com.yuanzhi.gjzy.R.id.sure_pwd_toggle_button);
      if (surePwdToggleButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a LinearLayout root, or a
      // ClassCastException is thrown.
      return new ActivityFirstSetPasswordBinding((LinearLayout) rootView, inputPwd,
          inputPwdToggleButton, rlTitle, submit, sureInputPwd, surePwdToggleButton);
    }
    // getResourceName resolves the id through the root's Resources, giving the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
