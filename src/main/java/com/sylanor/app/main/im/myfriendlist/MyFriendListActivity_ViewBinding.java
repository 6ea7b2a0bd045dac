/*
 * Binding for the friend list screen. It looks up the optional refresh list in the given root
 * view, which defaults to the window's decor view, and stores it on the activity; unbind clears
 * that reference.
 */
package com.sylanor.app.main.im.myfriendlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.baseproject.view.refreshview.RefreshListView;
import com.sylanor.R;

public final class MyFriendListActivity_ViewBinding implements Unbinder {
  private MyFriendListActivity target;

  public MyFriendListActivity_ViewBinding(MyFriendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFriendListActivity_ViewBinding(MyFriendListActivity target, View source) {
    this.target = target;

    target.rlvList = Utils.findOptionalViewAsType(source, R.id.rlvList, "field 'rlvList'", RefreshListView.class);
  }

  @Override
  public void unbind() {
    MyFriendListActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
  }
}
