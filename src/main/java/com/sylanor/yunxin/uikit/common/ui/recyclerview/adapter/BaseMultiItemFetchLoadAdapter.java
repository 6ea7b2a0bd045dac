package com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylanor.yunxin.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型条目 + 向上拉取更多（加载更早的数据）的 RecyclerView 适配器
 * <p>
 * Subclasses map each item to a view type, make the holder of a view type and bind an item to it.
 * When the first item is shown and fetching is enabled, the fetch-more listener is asked once for
 * older items; fetchMoreComplete puts them on top and fetchMoreEnd stops asking.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * 拉取更早数据的监听
     */
    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    protected final RecyclerView recyclerView;
    protected List<T> data;

    private RequestFetchMoreListener fetchMoreListener;
    private boolean fetchMoreEnable;
    private boolean fetching;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        // The given list itself is kept, not copied, so adds and inserts here change it. A null
        // list becomes an empty one, so data is never null.
        this.data = data != null ? data : new ArrayList<T>();
    }

    /**
     * View type of the item; the same item class may map to several types.
     */
    protected abstract int getViewType(T item);

    protected abstract K onCreateDefViewHolder(ViewGroup parent, int viewType);

    protected abstract void convert(K holder, T item, int position);

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItem, a position outside the data throws here.
        return getViewType(data.get(position));
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // Only a bind of position 0 asks. fetching stays true until fetchMoreComplete,
        // fetchMoreEnd or setNewData, so repeated binds of the top item ask once per batch.
        if (position == 0 && fetchMoreEnable && !fetching && fetchMoreListener != null) {
            fetching = true;
            // Asked after the bind pass, since the listener changes the data.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    fetchMoreListener.onFetchMoreRequested();
                }
            });
        }
        convert(holder, data.get(position), position);
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        this.fetchMoreListener = listener;
        // A listener turns fetching back on, even after fetchMoreEnd; null turns it off.
        this.fetchMoreEnable = listener != null;
    }

    /**
     * Older items arrived: they go on top, above the current first item.
     */
    public void fetchMoreComplete(List<T> older) {
        fetching = false;
        if (older == null || older.isEmpty()) {
            // A null or empty batch counts as the end, just like fetchMoreEnd.
            fetchMoreEnable = false;
            return;
        }
        // Older items keep their order on top. For example, 3 items before 10 take positions 0 to
        // 2, and the old first item moves to 3.
        data.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    /**
     * No older items are left; stop asking.
     */
    public void fetchMoreEnd() {
        fetching = false;
        fetchMoreEnable = false;
    }

    /**
     * Replaces all items.
     */
    public void setNewData(List<T> newData) {
        data = newData != null ? newData : new ArrayList<T>();
        fetching = false;
        // New data allows fetching again whenever a listener is set.
        fetchMoreEnable = fetchMoreListener != null;
        notifyDataSetChanged();
    }

    /**
     * Appends one item at the bottom.
     */
    public void addData(T item) {
        data.add(item);
        // The new last position: adding to 5 items notifies position 5.
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Refreshes the item at position.
     */
    public void notifyDataItemChanged(int position) {
        // Positions outside the data are ignored rather than passed to the notify call.
        if (position >= 0 && position < data.size()) {
            notifyItemChanged(position);
        }
    }
}
