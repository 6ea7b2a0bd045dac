/*
 * Callbacks the pending-friends screen receives: a page of requests, and notice that an accept or
 * refuse succeeded.
 */
package com.sylanor.app.main.im.newfriendlist;

import com.cg.baseproject.base.BaseView;

public interface INewFriendListView extends BaseView {

    void getDataResult(boolean isRefresh, NFEntity bean);

    void operateAccept();

    void operateRefuse();

}
