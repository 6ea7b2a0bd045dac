/*
 * Marker view interface for the signname screen; adds nothing to BaseView.
 */
package com.sylanor.app.main.signname

import com.cg.baseproject.base.BaseView

interface ISignNameView : BaseView {

}
