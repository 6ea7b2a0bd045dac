/*
 * Marker view interface for capture screens, adding nothing to BaseView.
 */
package com.sylanor.app.main.capture

import com.cg.baseproject.base.BaseView

interface IMyCaptureView : BaseView
