/*
 * Binds LoginActivity's views and click handlers from a root view, and undoes that in unbind. The
 * constructor looks up each required view by id and stores five of them in the activity's fields.
 * It wires eight clickable views to the activity's single onClick through debouncing listeners,
 * keeping each clicked view in a field here. unbind clears those activity fields and every
 * listener, and it may be called only once.
 */
package com.sylanor.app.main.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuanzhi.gjzy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, and it also serves as the flag that rejects a second unbind.
   */
  private LoginActivity target;

  /**
   * The click views are kept here so that unbind can detach their listeners.
   */
  private View llAgreenView;

  private View uniLoginView;

  private View ivBackView;

  private View ivCloseView;

  private View tvGuideView;

  private View tvCodeView;

  private View tvPasswordView;

  private View tvRegisterView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is used as the search root, so the content layout must already be
    // inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    // A view that is both a field and a click target is looked up once and then cast, so one
    // lookup serves both uses.
    view = Utils.findRequiredView(source, com.sylanor.R.id.ll_agreen, "field 'll_agreen' and method 'onClick'");
    target.ll_agreen = Utils.castView(view, com.sylanor.R.id.ll_agreen, "field 'll_agreen'", LinearLayout.class);
    llAgreenView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCheck = Utils.findRequiredViewAsType(source, com.sylanor.R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    view = Utils.findRequiredView(source, com.sylanor.R.id.uni_login, "field 'uniLogin' and method 'onClick'");
    target.uniLogin = Utils.castView(view, com.sylanor.R.id.uni_login, "field 'uniLogin'", ImageView.class);
    uniLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views used only for clicks get no field in the activity; only this binding holds them.
    view = Utils.findRequiredView(source, com.sylanor.R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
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
    view = Utils.findRequiredView(source, com.sylanor.R.id.tvCode, "method 'onClick'");
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sylanor.R.id.tvPassword, "method 'onClick'");
    tvPasswordView = view;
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
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds its views after teardown.
    target.rlTitle = null;
    target.etMobile = null;
    target.ll_agreen = null;
    target.ivCheck = null;
    target.uniLogin = null;

    // Removing each listener drops the view's reference back to the activity through onClick.
    llAgreenView.setOnClickListener(null);
    llAgreenView = null;
    uniLoginView.setOnClickListener(null);
    uniLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvGuideView.setOnClickListener(null);
    tvGuideView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvPasswordView.setOnClickListener(null);
    tvPasswordView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
