/*
 * Contract the group-list screen implements so its presenter can hand it the loaded groups.
 */
package com.sylanor.app.main.im.mygrouplist;

import com.cg.baseproject.base.BaseView;

import java.util.List;

public interface IMyGroupListView extends BaseView {

    void getDataResult(boolean isRefresh, List<MGEntity> data);


}
