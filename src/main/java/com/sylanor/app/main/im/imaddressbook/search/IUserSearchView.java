/*
 * View contract for user search, with one callback for matching friends and another for matching
 * address-book users.
 */
package com.sylanor.app.main.im.imaddressbook.search;

import com.cg.baseproject.base.BaseView;
import com.sylanor.app.main.addressbook.OrganUserEntity;
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean;

import java.util.List;

public interface IUserSearchView extends BaseView {
    void getFriendList(List<UserFriendBean> entity);

    void addressUserData(List<OrganUserEntity> entity);
}
