/*
 * Connects NewFriendListActivity's etSearch and rlvList fields to their views and releases them
 * again. The single-argument constructor looks both up in the activity's decor view.
 * findRequiredViewAsType fails if either id is missing or has a different type.
 */
package com.sylanor.app.main.im.newfriendlist;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.baseproject.view.refreshview.RefreshListView;
import com.yuanzhi.gjzy.R;

public class NewFriendListActivity_ViewBinding implements Unbinder {
    private NewFriendListActivity target;

    public NewFriendListActivity_ViewBinding(NewFriendListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewFriendListActivity_ViewBinding(NewFriendListActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.rlvList = Utils.findRequiredViewAsType(source, com.sylanor.R.id.rlvList, "field 'rlvList'", RefreshListView.class);
    }

    @Override
    public void unbind() {
        NewFriendListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Unbinding works once only: target is cleared first, so a second call hits the exception
        // above. Both fields are set to null so the activity no longer holds the views.
        this.target = null;

        target.etSearch = null;
        target.rlvList = null;

    }
}
