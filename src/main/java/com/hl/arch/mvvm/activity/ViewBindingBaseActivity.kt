/*
 * Base activity that inflates a ViewBinding from its generic type argument instead of a layout
 * resource, then hands the binding to subclasses as the receiver of onViewCreated.
 */
package com.hl.arch.mvvm.activity

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.hl.arch.base.BaseActivity
import com.hl.arch.utils.ViewBindingUtil

abstract class ViewBindingBaseActivity<Binding : ViewBinding> : BaseActivity() {

    private var binding: Binding? = null

    protected val viewBinding get() = binding

    override fun getViewBindingLayoutView(): View {
        // The binding stays null until this runs, so viewBinding returns null before it.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        viewBinding?.let { it.onViewCreated(savedInstanceState) }
    }

    override fun getLayoutResId(): Int? = null

    abstract fun Binding.onViewCreated(savedInstanceState: Bundle?)
}
