/*
 * Collects a flow only while the owner is at least STARTED; the second function also routes each
 * response to onSuccess or onFail using the caller's isSuccess test.
 */
package com.hl.arch.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun <T> Flow<T>.repeatSafeCollect(
    viewLifecycleOwner: LifecycleOwner,
    action: suspend (T) -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled when the lifecycle falls below STARTED and relaunched on the
        // next start, so a cold flow runs again from the beginning.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }
}

/**
 * 同时完成 api 返回的错误处理
 * [Flow]<[PublicResp]<[T]>> -> [T], 并由自定义 [isSuccess] 判断错误和正确
 */
fun <T> Flow<PublicResp<T>>.apiRespRepeatSafeCollect(
    viewLifecycleOwner: LifecycleOwner,
    isSuccess: (PublicResp<T>) -> Boolean,
    onFail: (code: String, msg: String) -> Unit = { _, _ -> },
    onSuccess: (body: T) -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@apiRespRepeatSafeCollect.collect { resp ->
                    resp?.let {
                        // A success whose respBody is null calls neither callback.
                        if (isSuccess(it)) {
                            resp.respBody?.let {
                                onSuccess(it)
                            }
                        } else {
                            // onFail gets whatever code() and message() return, and its default
                            // ignores them.
                            onFail(resp.code(), resp.message())
                        }
                    }
                }
            }
        }
    }
}
