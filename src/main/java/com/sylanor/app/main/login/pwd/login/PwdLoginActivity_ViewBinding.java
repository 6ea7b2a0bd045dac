/*
 * Binds PwdLoginActivity's views and click handlers to a layout: the constructor looks up each
 * required view, assigns the activity's fields, and routes seven clickable views to the activity's
 * single onClick. Views kept only for their listener are stored here so unbind can detach them;
 * unbind clears the activity's fields and those listeners, and may be called once.
 */
package com.sylanor.app.main.login.pwd.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuanzhi.gjzy.R;

public class PwdLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private PwdLoginActivity target;

  private View llAgreenView;

  private View ivBackView;

  private View tvGuideView;

  private View tvSubmitView;

  private View tvRegisterView;

  private View tvVerifyCodeLoginView;

  private View tvForgotPasswordView;

  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so a layout
    // change surfaces here rather than as a later null field.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", FrameLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, com.sylanor.R.id.etPwd, "field 'etPwd'", EditText.class);
    // ll_agreen is both a field and a click target, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, com.sylanor.R.id.ll_agreen, "field 'll_agreen' and method 'onClick'");
    target.ll_agreen = Utils.castView(view, com.sylanor.R.id.ll_agreen, "field 'll_agreen'", LinearLayout.class);
    llAgreenView = view;
    // The debouncing listener drops a click that follows an accepted one too quickly, so a double
    // tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivCheck is only a field; it gets no click listener here.
    target.ivCheck = Utils.findRequiredViewAsType(source, com.sylanor.R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    // Views bound only for clicks get no activity field; they are kept here just so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, com.sylanor.R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sylanor.R.id.tvGuide, "method 'onClick'");
    tvGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sylanor.R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sylanor.R.id.tvRegister, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sylanor.R.id.tvVerifyCodeLogin, "method 'onClick'");
    tvVerifyCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sylanor.R.id.tvForgotPassword, "method 'onClick'");
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwdLoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.etMobile = null;
    target.etPwd = null;
    target.ll_agreen = null;
    target.ivCheck = null;

    // Removing the listeners drops the references from these views back to the activity.
    llAgreenView.setOnClickListener(null);
    llAgreenView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGuideView.setOnClickListener(null);
    tvGuideView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvVerifyCodeLoginView.setOnClickListener(null);
    tvVerifyCodeLoginView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
