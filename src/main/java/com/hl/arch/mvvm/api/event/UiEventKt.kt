/*
 * Extensions that push UI events into an EventLiveData; each helper goes through setSafeValue,
 * which calls setValue on the main thread and postValue on any other.
 */
@file:JvmName("UiEventKt")

package com.hl.arch.mvvm.api.event

import android.os.Looper
import com.hl.arch.mvvm.vm.EventLiveData

/**
 * @description: ViewModel UI Event 相关扩展
 */

fun EventLiveData<UiEvent>.showLoading(showMsg: CharSequence = "") {
    setSafeValue(UiEvent.UiShowLoading(showMsg))
}

fun EventLiveData<UiEvent>.dismissLoading() {
    setSafeValue(UiEvent.UiDismissLoading)
}

fun EventLiveData<UiEvent>.showException(throwable: Throwable) {
    setSafeValue(UiEvent.UiShowException(throwable))
}

fun <T> EventLiveData<T>.setSafeValue(value: T) {
    if (isMainThread()) {
        setValue(value)
    } else {
        postValue(value)
    }
}

/**
 * A thread without a looper gets null from myLooper, so it counts as off the main thread.
 */
fun isMainThread(): Boolean {
    return Looper.getMainLooper() == Looper.myLooper()
}
