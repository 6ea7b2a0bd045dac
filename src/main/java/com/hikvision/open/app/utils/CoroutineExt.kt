package com.hikvision.open.app.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts [block] in the ViewModel's scope, so it is cancelled when the ViewModel is cleared.
 */
fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

/**
 * Starts [block] on the main thread in the ViewModel's scope; switch to another dispatcher inside
 * it for blocking work.
 */
fun ViewModel.launchOnUI(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.Main, block = block)
