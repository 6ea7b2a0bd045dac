/*
 * Shows a list of KeyValue items as a grid of text cells and tracks which of them are chosen.
 * Items passed to setList are bound by MyAdapter. chooseList is shared by the public setters and
 * the click handler, and each change to it is followed by notifyDataSetChanged so every cell
 * redraws its chosen or unchosen look. Items are matched against chosen ones by their value
 * strings, not by object identity. The constructor runs init, which creates the adapter that every
 * setter then uses.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cg.baseproject.R;
import com.cg.baseproject.model.KeyValue;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器
 *
 * @param <T>
 */
public class HorizontalChooseView<T extends KeyValue> extends LinearLayout {
    Context mContext;
    RecyclerView selectRV;
    /**
     * Number of grid columns handed to GridLayoutManager, read from the row attribute with a
     * default of 3.
     */
    private int row = 3;
    /**
     * When true, a click replaces the whole choice with the clicked item; when false, a click
     * toggles that item in or out of the choice.
     */
    private boolean isSingleSelect = false;

    private List<T> dataList;
    /**
     * Chosen items; getChooseData returns this same list object, so callers see later changes.
     */
    private List<T> chooseList = new ArrayList<>();

    private MyAdapter adapter;

    private OnItemClick onItemClick;

    /**
     * Switches the cell styling so the first cell is blue and the rest are red, instead of the
     * single default frame style.
     */
    private boolean isPatrol;

    public HorizontalChooseView(Context context) {
        this(context, null);
    }

    public HorizontalChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes must be read before init, because init builds the GridLayoutManager from row.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HorizontalChooseView);
        isSingleSelect = ta.getBoolean(R.styleable.HorizontalChooseView_isSingleSelect, false);
        isPatrol = ta.getBoolean(R.styleable.HorizontalChooseView_isPatrol, false);
        row = ta.getInteger(R.styleable.HorizontalChooseView_row, 3);
        ta.recycle();

        mContext = context;

        init();
    }

    /**
     * A null or empty list is replaced by a fresh empty list so the grid shows zero cells;
     * otherwise the caller's list is kept by reference, not copied.
     */
    public void setList(List<T> list) {
        if (ListUtils.isEmpty(list)) {
            dataList = new ArrayList<>();
            adapter.notifyDataSetChanged();
            return;
        }

        dataList = list;
        adapter.notifyDataSetChanged();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_horizontal_select, this);
        selectRV = view.findViewById(R.id.rv_select);
        // 创建一个网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, row);
        selectRV.setLayoutManager(layoutManager);
        adapter = new HorizontalChooseView.MyAdapter();
        selectRV.setAdapter(adapter);
        ButterKnife.bind(this, view);
    }

    /**
     * Replaces the whole choice with one item; a null item leaves the current choice unchanged.
     */
    public void setChooseItem(T keyValue) {
        if (keyValue == null) {
            return;
        }

        chooseList.clear();
        chooseList.add(keyValue);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the choice with the given items; a null or empty list leaves the choice unchanged,
     * so reset is the way to clear it.
     */
    public void setChooseItem(List<T> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }

        chooseList.clear();
        chooseList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends the item at pos to the choice and reports it to the listener as if it were clicked;
     * an out-of-range pos, such as 5 on a 5-item list, is ignored. setList must have run first,
     * because dataList is read directly.
     */
    public void setChooseItemId(int pos) {
        if (pos < 0 || pos >= dataList.size()) {
            return;
        }

        chooseList.add(dataList.get(pos));
        adapter.notifyDataSetChanged();
        if (onItemClick != null) {
            onItemClick.onClickItem(this, pos, dataList.get(pos));
        }
    }

    public void reset() {
        chooseList.clear();
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * 当前选择的值
     *
     * @return
     */
    public List<T> getChooseData() {
        return chooseList;
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHodler> {
        @NonNull
        @Override
        public MyHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_horizontal_select_item, null);
            MyHodler hodler = new MyHodler(view);
            return hodler;
        }

        @Override
        public void onBindViewHolder(@NonNull MyHodler holder, int position) {
            // The default look is applied first and then overwritten when the item's value matches
            // any chosen value, so a cell that was deselected loses its highlight on the next
            // redraw.
            holder.selectItemTV.setText(StringUtils.nullToEmpty(dataList.get(position).name));
            if (isPatrol) {
                if (position == 0) {
                    holder.selectItemTV.setBackgroundResource(R.drawable.shape_blue_line);
                    holder.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.blue));
                } else {
                    holder.selectItemTV.setBackgroundResource(R.drawable.shape_red_line);
                    holder.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.red));
                }
                for (int j = 0; j < chooseList.size(); j++) {
                    if (StringUtils.equalsStr(dataList.get(position).value, chooseList.get(j).value)) {
                        if (position == 0) {
                            holder.selectItemTV.setBackgroundResource(R.drawable.shape_blue);
                        } else {
                            holder.selectItemTV.setBackgroundResource(R.drawable.shape_red);
                        }
                        holder.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
            } else {
                holder.selectItemTV.setBackgroundResource(R.drawable.shape_feise_kuang);
                holder.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.textColor));
                for (int j = 0; j < chooseList.size(); j++) {
                    if (StringUtils.equalsStr(dataList.get(position).value, chooseList.get(j).value)) {
                        holder.selectItemTV.setBackgroundResource(R.drawable.shape_blue);
                        holder.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
            }
            // The position is stored on the view so the listener can read it at click time.
            holder.view.setTag(position);
            holder.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer pos = (Integer) v.getTag();
                    if (isSingleSelect) {
                        chooseList.clear();
                        chooseList.add(dataList.get(pos));
                    } else {
                        // Finds the last chosen entry with a matching value. For example, with
                        // chosen values [a, b], a click on b gives tempPos 1 and removes it, while
                        // a click on c adds c.
                        int tempPos = -1;
                        for (int j = 0; j < chooseList.size(); j++) {
                            if (StringUtils.equalsStr(dataList.get(pos).value, chooseList.get(j).value)) {
                                tempPos = j;
                            }
                        }
                        if (tempPos != -1) {
                            chooseList.remove(tempPos);
                        } else {
                            chooseList.add(dataList.get(pos));
                        }
                    }
                    // Every cell is redrawn so both the clicked cell and any cell that lost its
                    // choice update.
                    notifyDataSetChanged();
                    if (onItemClick != null)
                        onItemClick.onClickItem(HorizontalChooseView.this, pos, dataList.get(pos));
                }
            });
        }

        /**
         * Each position gets its own view type, so a holder is only ever bound to the position it
         * was created for.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        class MyHodler extends RecyclerView.ViewHolder {
            TextView selectItemTV;
            View view;

            public MyHodler(@NonNull View itemView) {
                super(itemView);
                view = itemView;
                selectItemTV = view.findViewById(R.id.tv_select_item);
            }
        }
    }

    /**
     * Called after the choice has changed, with this view, the clicked position and that
     * position's item.
     */
    public interface OnItemClick<T> {
        void onClickItem(View view, Integer pos, T t);
    }
}
