/*
 * Closed set of UI events for showing loading and reporting exceptions.
 */
package com.hl.arch.mvvm.api.event

sealed class UiEvent {

    data class UiShowLoading(var showMsg: CharSequence = "") : UiEvent()

    object UiDismissLoading : UiEvent()

    data class UiShowException(var throwable: Throwable) : UiEvent()
}
