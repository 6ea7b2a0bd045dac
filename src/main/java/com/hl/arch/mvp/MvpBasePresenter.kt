/*
 * Holds the view set by attachView until detachView clears it; hasView tells callers whether that
 * view can still be used.
 */
package com.hl.arch.mvp

import android.app.Activity
import androidx.fragment.app.Fragment

abstract class MvpBasePresenter<View> {

    protected val TAG = javaClass.simpleName

    fun attachView(view: Any) {
        this.view = view as View?
    }

    open fun detachView() {
        this.view = null
    }

    fun hasView(): Boolean {
        var flag = false
        // A null view yields false; Activities count until destroyed, Fragments while attached
        // with a context, other types always.
        view?.run {
            when (this) {
                is Activity ->
                    flag = !isDestroyed
                is Fragment -> {
                    flag = !isDetached && context != null
                }
                else ->
                    flag = true
            }
        }
        return flag
    }


    protected var view: View? = null
        private set
}
