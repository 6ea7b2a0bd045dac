package com.hl.arch.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base screen: its content is the layout of [getLayoutResId], or when that is null the view of
 * [getViewBindingLayoutView]; [onViewCreated] runs once the content is set.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutResId = getLayoutResId()
        if (layoutResId != null) {
            setContentView(layoutResId)
        } else {
            setContentView(getViewBindingLayoutView())
        }
        onViewCreated(savedInstanceState)
    }

    abstract fun getLayoutResId(): Int?

    open fun getViewBindingLayoutView(): View? = null

    abstract fun onViewCreated(savedInstanceState: Bundle?)
}
