/*
 * Gives code direct, typed access to the views of the activity_pwd_login layout: two EditTexts,
 * two ImageViews, a LinearLayout, a FrameLayout and five TextViews. inflate builds the layout and
 * passes its root to bind. bind checks eleven ids one after another and creates the binding only
 * when none is missing. The resulting object never changes, and getRoot returns the LinearLayout
 * that the caller must attach or set as content.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

/**
 * Binding for R.layout.activity_pwd_login. Its ids come from two R classes, com.yuanzhi.gjzy.R and
 * com.sylanor.R, and every view must be found or bind throws.
 */
public final class ActivityPwdLoginBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which also fulfils the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llAgreen;

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVerifyCodeLogin;

  /**
   * Takes the views in the same order bind finds them; only bind calls it, so every argument has
   * already been checked for null.
   */
  private ActivityPwdLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull EditText etPwd, @NonNull ImageView ivBack, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llAgreen, @NonNull FrameLayout rlTitle,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvGuide, @NonNull TextView tvRegister,
      @NonNull TextView tvSubmit, @NonNull TextView tvVerifyCodeLogin) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.llAgreen = llAgreen;
    this.rlTitle = rlTitle;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGuide = tvGuide;
    this.tvRegister = tvRegister;
    this.tvSubmit = tvSubmit;
    this.tvVerifyCodeLogin = tvVerifyCodeLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the returned binding's root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but not attached, and bind sees it before
    // any addView; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so if both etPwd and tvSubmit are absent, the first break, at
    // etPwd, decides the reported id and the remaining lookups are skipped.
    missingId: {
      // etMobile and rlTitle resolve through com.yuanzhi.gjzy.R while the rest use com.sylanor.R; the
      // layout must define ids matching both.
      id = com.yuanzhi.gjzy.R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The id name ll_agreen differs from the field name llAgreen, so a search for one will not
      // find the other.
      id = R.id.ll_agreen;
      LinearLayout llAgreen = ViewBindings.findChildViewById(rootView, id);
      if (llAgreen == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rlTitle;
      FrameLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvVerifyCodeLogin;
      TextView tvVerifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeLogin == null) {
        break missingId;
      }

      // The LinearLayout cast means bind accepts only a root of that type; any other root fails
      // here with a ClassCastException rather than a missing-view error.
      return new ActivityPwdLoginBinding((LinearLayout) rootView, etMobile, etPwd, ivBack, ivCheck,
          llAgreen, rlTitle, tvForgotPassword, tvGuide, tvRegister, tvSubmit, tvVerifyCodeLogin);
    }
    // Resolved through the root's resources, which must know the id whichever R class supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the full resource name, for example the etPwd id
    // when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
