package com.hl.arch.utils

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Shows a popup, with the builder's options set by config first.
 */
fun showPop(pop: BasePopupView, config: XPopup.Builder.() -> Unit = {}): BasePopupView =
    XPopup.Builder(pop.context).apply(config).asCustom(pop).show()
