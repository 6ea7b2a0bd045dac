/*
 * Presenter returned by SpeechRecognitionActivity.createPresenter; adds nothing to BasePresenter.
 */
package com.sylanor.app.main.speech

import com.sylanor.base.BasePresenter

class SpeechRecognitionPresenter : BasePresenter<ISpeechRecognitionView>() {


}
