/*
 * Presenter for the home screen, typed to the home view interface.
 */
package com.sylanor.app.main.home;

import com.sylanor.base.BasePresenter;

public class HomePresenter extends BasePresenter<IHomeView> {

}
