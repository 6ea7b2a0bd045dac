package com.sylanor.app.main.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylanor.R;
import com.sylanor.app.main.web.jsbridge.BridgeWebView;

/**
 * Binds BridgeActivity views and routes the title bar clicks to onViewOnClick; unbind must be
 * called once only.
 */
public class BridgeActivity_ViewBinding implements Unbinder {
  private BridgeActivity target;

  private View ivBackWebView;

  private View ivCloseWebView;

  private View ivInformView;

  private View ivMoreMenuView;

  private View ivScanView;

  public BridgeActivity_ViewBinding(BridgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BridgeActivity_ViewBinding(final BridgeActivity target, View source) {
    this.target = target;

    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    };
    View view;
    target.bridgeView = Utils.findRequiredViewAsType(source, R.id.bridgeView, "field 'bridgeView'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_web, "field 'ivBackWeb' and method 'onViewOnClick'");
    target.ivBackWeb = Utils.castView(view, R.id.iv_back_web, "field 'ivBackWeb'", ImageView.class);
    ivBackWebView = view;
    view.setOnClickListener(onClick);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_web, "field 'ivCloseWeb' and method 'onViewOnClick'");
    target.ivCloseWeb = Utils.castView(view, R.id.iv_close_web, "field 'ivCloseWeb'", ImageView.class);
    ivCloseWebView = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.iv_inform, "field 'ivInform' and method 'onViewOnClick'");
    target.ivInform = Utils.castView(view, R.id.iv_inform, "field 'ivInform'", ImageView.class);
    ivInformView = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.iv_more_menu, "field 'ivMoreMenu' and method 'onViewOnClick'");
    target.ivMoreMenu = Utils.castView(view, R.id.iv_more_menu, "field 'ivMoreMenu'", ImageView.class);
    ivMoreMenuView = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewOnClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(onClick);
    target.tvTitleWeb = Utils.findRequiredViewAsType(source, R.id.tv_title_web, "field 'tvTitleWeb'", TextView.class);
    target.tvMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tvMsgNumber'", TextView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  public void unbind() {
    BridgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivBackWebView.setOnClickListener(null);
    ivBackWebView = null;
    ivCloseWebView.setOnClickListener(null);
    ivCloseWebView = null;
    ivInformView.setOnClickListener(null);
    ivInformView = null;
    ivMoreMenuView.setOnClickListener(null);
    ivMoreMenuView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
