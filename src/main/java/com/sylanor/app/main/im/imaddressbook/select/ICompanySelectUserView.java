/*
 * View contract for picking users within a company. It receives the loaded user list.
 */
package com.sylanor.app.main.im.imaddressbook.select;

import com.cg.baseproject.base.BaseView;
import com.sylanor.app.main.addressbook.AllUserEntity;

import java.util.List;

public interface ICompanySelectUserView extends BaseView {
    void getUserListSuccess(List<AllUserEntity> result);

}
