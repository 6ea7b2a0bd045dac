/*
 * Adds observer registration that keeps either the earliest or the latest subscription, and lets a
 * value be set from any thread.
 */
package com.hl.utils

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 仅仅回调首次订阅
 */
fun <T> LiveData<T>.onceFirstObserve(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    // This counts observers from every owner, so the call is skipped even when the existing
    // observer belongs to another owner.
    if (this.hasObservers()) {
        return
    }
    this.observe(owner, onChanged)
}

/**
 * 仅回调最后的订阅
 */
fun <T> LiveData<T>.onceLastObserve(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    if (this.hasObservers()) {
        // Only this owner's observers are removed, so observers from other owners stay registered.
        this.removeObservers(owner)
    }
    this.observe(owner, onChanged)
}

/**
 * Android屏幕上的所有UI组件都只能在主线程（UI线程）中工作
 */
fun <T> MutableLiveData<T>.setSafeValue(obj: T) {
    // On the main thread the value is set at once; on other threads postValue hands it to the main
    // thread.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        value = obj
    } else {
        postValue(obj)
    }
}
