/*
 * View type that adds nothing to BaseView and is shared by both location screens.
 */
package com.sylanor.app.main.location;

import com.cg.baseproject.base.BaseView;

public interface ILocationView extends BaseView {
}
