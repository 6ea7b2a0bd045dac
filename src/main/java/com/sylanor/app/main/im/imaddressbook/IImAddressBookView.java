/*
 * View contract for the IM address book, which receives the loaded friend list in one callback.
 */
package com.sylanor.app.main.im.imaddressbook;

import com.cg.baseproject.base.BaseView;
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean;

import java.util.List;

public interface IImAddressBookView extends BaseView {
    void getFriendList(List<UserFriendBean> list);
}
