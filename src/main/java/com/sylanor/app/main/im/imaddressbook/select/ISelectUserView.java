/*
 * View contract for selecting users: one callback delivers the friend list, and another delivers
 * the result of an enterprise request.
 */
package com.sylanor.app.main.im.imaddressbook.select;

import com.cg.baseproject.base.BaseView;
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean;
import com.sylanor.app.main.scanresult.EnterpryEntity;

import java.util.List;

public interface ISelectUserView extends BaseView {
    void getFriendList(List<UserFriendBean> entity);
    void requestEnterpriseResult(EnterpryEntity result);
}
