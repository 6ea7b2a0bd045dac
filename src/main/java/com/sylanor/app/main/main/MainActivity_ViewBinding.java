/*
 * Wires MainActivity's layout to its fields and click handler. Each constructor looks up views by
 * ID under a source view, casts them to the field types and assigns them. It also installs a
 * debouncing click listener on eight views, all forwarding to onViewOnClick. Views that have a
 * listener but no field are still kept in private fields so unbind can detach them. unbind then
 * clears the activity's view fields and every listener, and may run only once.
 */
package com.sylanor.app.main.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylanor.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View llSwitchView;

  private View ivMoreView;

  private View llLeftView;

  private View llLogoutView;

  private View llAddressBookView;

  private View ivLogoView;

  private View ivMeetingView;

  private View llFaceView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The Required lookups throw when the ID is absent from the layout, naming the description
    // string in the message.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_switch, "field 'llSwitch' and method 'onViewOnClick'");
    target.llSwitch = Utils.castView(view, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    llSwitchView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap normally
    // reaches onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.yuanzhi.gjzy.R.id.iv_more, "field 'ivMore' and method 'onViewOnClick'");
    target.ivMore = Utils.castView(view, com.yuanzhi.gjzy.R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.nivHead = Utils.findRequiredViewAsType(source, com.yuanzhi.gjzy.R.id.nivHead, "field 'nivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.yuanzhi.gjzy.R.id.tvName, "field 'tvName'", TextView.class);
    // ll_left has no field in MainActivity; the view is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewOnClick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewOnClick'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddressBook, "method 'onViewOnClick'");
    llAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.yuanzhi.gjzy.R.id.iv_logo, "method 'onViewOnClick'");
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_meeting, "method 'onViewOnClick'");
    ivMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFace, "method 'onViewOnClick'");
    llFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.drawerLayout = null;
    target.llSwitch = null;
    target.ivMore = null;
    target.nivHead = null;
    target.tvName = null;

    // Each listener references target, so it is removed from its view before the reference here is
    // dropped.
    llSwitchView.setOnClickListener(null);
    llSwitchView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    llAddressBookView.setOnClickListener(null);
    llAddressBookView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    ivMeetingView.setOnClickListener(null);
    ivMeetingView = null;
    llFaceView.setOnClickListener(null);
    llFaceView = null;
  }
}
