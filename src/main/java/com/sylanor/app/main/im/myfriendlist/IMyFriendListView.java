/*
 * Friend list view contract; the flag echoes whether the request was a refresh.
 */
package com.sylanor.app.main.im.myfriendlist;

import com.cg.baseproject.base.BaseView;

public interface IMyFriendListView extends BaseView {
    void getDataResult(boolean isRefresh, MFEntity entity);
}
