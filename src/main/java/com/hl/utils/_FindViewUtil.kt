/*
 * Searches a view tree depth-first in pre-order: the receiver is tested before its children, and
 * children are visited in index order, so the first match found wins and null means no view in the
 * subtree qualifies.
 */
package com.hl.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.get

/**
 * 通过遍历整个View树来获取指定类型的view
 */
fun <T : View> View.traverseFindFirstViewByType(findViewType: Class<T>): T? {
    if (findViewType.isInstance(this)) {
        // The cast cannot fail here because isInstance already confirmed the type.
        return this as T
    } else if (this is ViewGroup) {
        for (index in 0 until this.childCount) {
            val child = this[index]
            val view = child.traverseFindFirstViewByType(findViewType)
            if (view != null) {
                return view
            }
        }
    }
    return null
}

/**
 * 通过遍历整个View树来获取指定tag的view
 */
fun <T : View> View.traverseFindFirstViewByTag(tag: String): T? {
    // This is equals on the tag object, so a tag that is not an equal String never matches.
    if (this.tag == tag) {
        // The cast is unchecked, so T must be the real type of the tagged view.
        return this as T
    } else if (this is ViewGroup) {
        for (index in 0 until this.childCount) {
            val child = this[index]
            val view = child.traverseFindFirstViewByTag<T>(tag)
            if (view != null) {
                return view
            }
        }
    }
    return null
}
