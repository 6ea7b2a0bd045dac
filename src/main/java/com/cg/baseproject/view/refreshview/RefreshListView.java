package com.cg.baseproject.view.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cg.baseproject.view.recyclerview.BaseRVAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that refreshes when pulled down and asks for the next page at its end; a tap on a row
 * reports the row's item. Shows a hint while it has no rows.
 */
public class RefreshListView extends SwipeRefreshLayout {
    private final RecyclerView recyclerView;
    private final TextView emptyView;
    private BaseRVAdapter<Object> adapter;
    private OnRefreshListViewListener<Object> listener;
    /** The last page had rows, so there may be more; false while a page is being asked for. */
    private boolean canLoadMore;

    public RefreshListView(Context context) {
        this(context, null);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The FrameLayout gives SwipeRefreshLayout one content child and lets the hint lie over
        // the list.
        FrameLayout content = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        content.addView(recyclerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText("暂无数据");
        emptyView.setTextColor(0xFF999999);
        emptyView.setGravity(Gravity.CENTER);
        content.addView(emptyView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom. Clearing canLoadMore first means
                // one onLoadMore per page until setList answers.
                if (canLoadMore && listener != null && !view.canScrollVertically(1)) {
                    canLoadMore = false;
                    listener.onLoadMore();
                }
            }
        });
    }

    /**
     * Shows the adapter's rows and reports pulls, ends and taps to the listener.
     */
    @SuppressWarnings("unchecked")
    public <T> void setOnRefreshListener(BaseRVAdapter<T> adapter, OnRefreshListViewListener<T> listener) {
        // Kept as Object so one field serves any item type; T ties the adapter and listener
        // together at the call.
        this.adapter = (BaseRVAdapter<Object>) adapter;
        this.listener = (OnRefreshListViewListener<Object>) listener;
        // Replaces any OnItemClickListner2 already set on the adapter.
        adapter.setOnItemClickListner((view, pos, entity) -> listener.onItemClick(pos, entity));
        setOnRefreshListener(listener::onRefresh);
        recyclerView.setAdapter(adapter);
        showRows();
    }

    /**
     * A page of rows: the first page (isRefresh) replaces the rows, a later one is added to them.
     */
    public <T> void setList(boolean isRefresh, List<T> list) {
        // Ends the spinner for every answer, refresh or next page, even with no adapter.
        setRefreshing(false);
        if (adapter == null) {
            return;
        }
        if (isRefresh || adapter.datas == null) {
            // A fresh list replaces the adapter's, so a list given to the adapter's constructor is
            // no longer shared after a refresh.
            adapter.datas = new ArrayList<>();
        }
        if (list != null) {
            adapter.datas.addAll(list);
        }
        // A null or empty page stops paging until the next page with rows.
        canLoadMore = list != null && !list.isEmpty();
        adapter.notifyDataSetChanged();
        showRows();
    }

    /**
     * All rows at once (a list without pages).
     */
    public <T> void setList(List<T> list) {
        setList(true, list);
        // Set after setList(true, ...), which turns paging on for a non-empty list.
        canLoadMore = false;
    }

    private void showRows() {
        boolean empty = adapter == null || adapter.datas == null || adapter.datas.isEmpty();
        emptyView.setVisibility(empty ? VISIBLE : GONE);
    }

    /**
     * What the list reports: pulled down, its end reached, a row tapped with its item.
     */
    public interface OnRefreshListViewListener<T> {
        void onRefresh();

        void onLoadMore();

        void onItemClick(int position, T object);
    }
}
