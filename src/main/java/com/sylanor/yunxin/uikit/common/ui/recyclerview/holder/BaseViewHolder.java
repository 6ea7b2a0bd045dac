/*
 * Wraps one RecyclerView item view and remembers each findViewById result by view id in a
 * SparseArray, so repeated getView calls for the same id search the hierarchy only once.
 */
package com.sylanor.yunxin.uikit.common.ui.recyclerview.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 通用 ViewHolder，缓存 findViewById 的结果
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    public View getConvertView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // An id that is not found stores null, so later calls for it search the hierarchy
            // again.
            views.put(viewId, view);
        }
        return (T) view;
    }
}
