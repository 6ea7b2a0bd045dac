/*
 * Wraps a RecyclerView and an empty-hint panel in one LinearLayout, and each public method below
 * shows one of them and hides the other. The constructor inflates the layout into this view and
 * gives the list a vertical linear layout manager. After a BaseRVAdapter is attached, setAdapter,
 * setList and refreshData choose the panel based on whether the adapter's datas list is empty,
 * while showEmpty, hideEmpty and showContentView set it directly.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cg.baseproject.R;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带有空视图提示的RecyclerView
 *
 */
public class RecyclerEmptyView<T> extends LinearLayout {
    private TextView emptyTV;
    private LinearLayout emptyLL;
    private RecyclerView contentRV;

    /**
     * Lets setList and refreshData reach the adapter's datas; until setAdapter receives a non-null
     * adapter it stays null and those methods only show the empty panel.
     */
    private BaseRVAdapter<T> adapter;

    public RecyclerEmptyView(Context context) {
        this(context, null);
    }

    public RecyclerEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecyclerEmptyView);
        ta.getString(R.styleable.RecyclerEmptyView_rvEmptyHit);
        ta.recycle();

        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below search inside them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_recycler_empty_view, this);
        emptyTV = view.findViewById(R.id.tv_empty_hit);
        contentRV = view.findViewById(R.id.rv_empty);
        emptyLL = view.findViewById(R.id.ll_rv_empty);

        ButterKnife.bind(this, view);
        init();
    }

    private void init() {
        // Items created without their own params fill the row's width and wrap their height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        contentRV.setLayoutManager(layoutManager);
    }


    /**
     * 设置布局管理
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        contentRV.setLayoutManager(layout);
    }

    /**
     * 设置adapter
     */
    public void setAdapter(BaseRVAdapter<T> adapter) {
        // A null adapter is ignored, keeping any previous adapter and the current visibility.
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        contentRV.setAdapter(this.adapter);
        if (ListUtils.isNotEmpty(adapter.datas)) {
            contentRV.setVisibility(VISIBLE);
            emptyLL.setVisibility(GONE);
        } else {
            contentRV.setVisibility(GONE);
            emptyLL.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置数据
     */
    public void setList(List<T> datas) {
        // A non-empty list replaces the adapter's datas with a fresh ArrayList copy, so later
        // changes to the caller's list do not reach the adapter; an empty list or missing adapter
        // only shows the empty panel and leaves the adapter's old data in place.
        if (ListUtils.isNotEmpty(datas) && adapter != null) {
            contentRV.setVisibility(VISIBLE);
            emptyLL.setVisibility(GONE);
            adapter.datas = new ArrayList<>();
            adapter.datas.addAll(datas);
            adapter.notifyDataSetChanged();
        } else {
            contentRV.setVisibility(GONE);
            emptyLL.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the hint, passed through StringUtils.nullToBar, in the empty panel.
     */
    public void showEmpty(String emptyHint) {
        contentRV.setVisibility(GONE);
        emptyLL.setVisibility(VISIBLE);
        emptyTV.setText(StringUtils.nullToBar(emptyHint));
    }

    public void hideEmpty() {
        contentRV.setVisibility(VISIBLE);
        emptyLL.setVisibility(GONE);
    }

    public void showContentView() {
        contentRV.setVisibility(VISIBLE);
        emptyLL.setVisibility(GONE);
    }

    /**
     * Meant for after adapter.datas has been changed in place; the adapter is notified only when
     * there is data to show.
     */
    public void refreshData() {
        if (adapter != null && ListUtils.isNotEmpty(adapter.datas)) {
            contentRV.setVisibility(VISIBLE);
            emptyLL.setVisibility(GONE);
            adapter.notifyDataSetChanged();
        } else {
            contentRV.setVisibility(GONE);
            emptyLL.setVisibility(VISIBLE);
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return contentRV.getLayoutManager();
    }

}
