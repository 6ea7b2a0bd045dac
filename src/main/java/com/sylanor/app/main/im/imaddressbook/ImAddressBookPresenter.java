package com.sylanor.app.main.im.imaddressbook;

import com.sylanor.base.BasePresenter;

/**
 * Presenter for the IM address book, with no own behaviour.
 */
public class ImAddressBookPresenter extends BasePresenter<IImAddressBookView> {



}
