/*
 * Connects MyGroupListActivity's rlvList field to the view with id rlvList and releases it again.
 * The single-argument constructor searches the activity's decor view. unbind clears the field and
 * may run only once, since a second call throws IllegalStateException.
 */
package com.sylanor.app.main.im.mygrouplist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.baseproject.view.refreshview.RefreshListView;
import com.sylanor.R;

public class MyGroupListActivity_ViewBinding implements Unbinder {
    private MyGroupListActivity target;

    public MyGroupListActivity_ViewBinding(MyGroupListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyGroupListActivity_ViewBinding(MyGroupListActivity target, View source) {
        this.target = target;

        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlvList, "field 'rlvList'", RefreshListView.class);
    }

    @Override
    public void unbind() {
        MyGroupListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvList = null;

    }
}
