/*
 * Stands in for the base adapter of an unpublished local module (com.example.zhanglei), whose source
 * is absent; it lives in the app's sources because it extends RecyclerView.Adapter (androidx).
 * A RecyclerView adapter over a fixed list: each row inflates getItemLayout(); the init listener
 * runs when a row holder is bound to a position it did not show before (to set up listeners and
 * work for that item), the bind listener on every bind.
 */
package com.example.zhanglei.myapplication.adapters

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAbstractAdapter<T>(private val items: List<T>) :
    RecyclerView.Adapter<BaseAbstractAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val views = SparseArray<View>()
        internal var initializedPosition = RecyclerView.NO_POSITION

        /** The row's view with this id, or null. */
        fun getView(id: Int): View? {
            return views.get(id) ?: itemView.findViewById<View>(id)?.also { views.put(id, it) }
        }

        /** The row's view with this id as V, or null. */
        @JvmName("getViewAs")
        fun <V : View> getView(id: Int): V? {
            @Suppress("UNCHECKED_CAST")
            return getView(id) as V?
        }
    }

    private var viewHolderInitListener: (ViewHolder, Int, T?) -> Unit = { _, _, _ -> }
    private var bindItemListener: (ViewHolder, T?) -> Unit = { _, _ -> }

    /** The layout of one row. */
    abstract fun getItemLayout(): Int

    open fun setOnViewHolderInitListener(onViewHolderInitListener: (viewHolder: ViewHolder, viewType: Int, data: T?) -> Unit) {
        viewHolderInitListener = onViewHolderInitListener
    }

    /** Called with the holder, its position and its item. */
    open fun getOnViewHolderInitListener(): (viewHolder: ViewHolder, viewType: Int, data: T?) -> Unit {
        return viewHolderInitListener
    }

    open fun setOnBindItemListener(onBindItemListener: (viewHolder: ViewHolder, item: T?) -> Unit) {
        bindItemListener = onBindItemListener
    }

    open fun getOnBindItemListener(): (viewHolder: ViewHolder, item: T?) -> Unit {
        return bindItemListener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(getItemLayout(), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if (holder.initializedPosition != position) {
            holder.initializedPosition = position
            getOnViewHolderInitListener().invoke(holder, position, item)
        }
        getOnBindItemListener().invoke(holder, item)
    }
}
