/*
 * View contract for the home screen, adding nothing beyond the base view.
 */
package com.sylanor.app.main.home;

import com.cg.baseproject.base.BaseView;

public interface IHomeView extends BaseView {

}
