/*
 * Empty presenter that both location activities create to satisfy BaseActivity.
 */
package com.sylanor.app.main.location;

import com.sylanor.base.BasePresenter;

public class LocationPresenter extends BasePresenter<ILocationView> {


}
