/*
 * View contract for searching while selecting users. Results arrive through separate callbacks,
 * one for friends and one for address-book users.
 */
package com.sylanor.app.main.im.imaddressbook.select.search;

import com.cg.baseproject.base.BaseView;
import com.sylanor.app.main.addressbook.OrganUserEntity;
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean;

import java.util.List;

public interface ISelectUserSearchView extends BaseView {
    void getFriendList(List<UserFriendBean> entity);

    void addressUserData(List<OrganUserEntity> entity);
}
