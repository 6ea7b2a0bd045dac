/*
 * Replaces all item decorations on a RecyclerView with the single given one.
 */
package com.hl.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setItemDecoration(decor: RecyclerView.ItemDecoration) {
    // Removing from the last index down keeps lower indices valid as the count shrinks.
    for (i in itemDecorationCount - 1 downTo 0) {
        removeItemDecoration(getItemDecorationAt(i))
    }
    addItemDecoration(decor)
}
