package com.hl.arch.mvvm.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: an observer hears only the values set after it subscribed, each
 * once, so a screen coming back does not replay an old event.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, EventObserver(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(EventObserver(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        if (observer is EventLiveData<*>.EventObserver) {
            super.removeObserver(observer)
        } else {
            super.removeObserver(EventObserver(observer))
        }
    }

    private inner class EventObserver(val observer: Observer<in T>) : Observer<T> {
        private var seenVersion = version

        override fun onChanged(t: T) {
            if (seenVersion < version) {
                seenVersion = version
                observer.onChanged(t)
            }
        }

        override fun equals(other: Any?) = other is EventLiveData<*>.EventObserver && other.observer == observer

        override fun hashCode() = observer.hashCode()
    }
}
