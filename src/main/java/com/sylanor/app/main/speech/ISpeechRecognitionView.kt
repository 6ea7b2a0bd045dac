/*
 * Marker view interface for the speech screen; declares nothing beyond BaseView.
 */
package com.sylanor.app.main.speech

import com.cg.baseproject.base.BaseView

interface ISpeechRecognitionView : BaseView {

}
