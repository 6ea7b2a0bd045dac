/*
 * Callbacks the address book presenter uses to hand each request's result list to the screen, with
 * one method for each request.
 */
package com.sylanor.app.main.addressbook;

import com.cg.baseproject.base.BaseView;

import java.util.List;

public interface IAddressBookView extends BaseView {
    void organTreeData(List<OrganTreeEntity> list);

    void addressUserData(List<OrganUserEntity> list);

    void allUserData(List<AllUserEntity> list);
}
