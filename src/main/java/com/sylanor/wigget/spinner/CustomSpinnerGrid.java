/*
 * A header row (name text and arrow) that opens a popup with a two-level picker: a list of
 * top-level entries taken from infos, and a grid of the child entries for the tapped row. Each
 * header click rebuilds the list from infos. The first click also builds the popup; later clicks
 * show or hide it. Tapping row 0, or a child cell, goes through chooseItem, which sets the header
 * text, closes the popup and calls the listener. Shared state: postion and postiongV mark the
 * highlighted row and cell, and isPopShow tracks whether the next click should show the popup.
 * attachDataSource must run before the first open for any rows to appear.
 */
package com.sylanor.wigget.spinner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ScreenUtils;
import com.yuanzhi.gjzy.R;

import java.util.ArrayList;
import java.util.List;

public class CustomSpinnerGrid extends LinearLayout {
    private LayoutInflater mInflater;

    private ListView listView;
    private GridView gridView;
    private ImageView spinner;
    private TextView tvName;
    private Context context;
    private OnSpinnerGridListener onItemSelectedListener;
    /**
     * True means the popup is hidden and the next header click will show it; it is set false while
     * the popup is visible.
     */
    private boolean isPopShow = true;
    private PopupWindow pop;
    private View view;
    private ImageView ivDrop;
    /**
     * Index of the list row drawn in blue by MyAdapter; it starts at 0, so the first row is
     * highlighted before any tap.
     */
    private int postion = 0;
    /**
     * Grid cell drawn in blue by MyGvAdapter; -1 means none, and it is reset each time a new row's
     * children are loaded.
     */
    private int postiongV = -1;
    private boolean isFirst = true;
    private List<MultiSpinnerInfo> infos = new ArrayList<>();
    private MyAdapter mAdapter;
    private MyGvAdapter myGvAdapter;

    /**
     * Optional view shown while the popup is open and hidden on dismiss, supplied by
     * setOnItemSelectedListener or setViewAlap.
     */
    private View viewP;
    /**
     * Popup height in pixels; 0 means the popup takes two thirds of the screen height.
     */
    private int heiht;

    public CustomSpinnerGrid(Context context) {
        super(context);
        initView(context);
    }

    public CustomSpinnerGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomSpinnerGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {

        this.context = context;

        myGvAdapter = new MyGvAdapter();
        mInflater = LayoutInflater.from(context);
        // Inflated without a parent, so its layout params come from the addView call at the end of
        // this method.
        view = mInflater.inflate(com.sylanor.R.layout.layout_customspinner, null);
        tvName = (TextView) view.findViewById(R.id.tvName);
        ivDrop = (ImageView) view.findViewById(com.sylanor.R.id.ivDrop);

        view.findViewById(com.sylanor.R.id.ll_all_spinner).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Names are rebuilt from infos on every click, so data attached after construction
                // shows on the next open.
                final List<String> list = new ArrayList<String>();

                if (ListUtils.isNotEmpty(infos)) {
                    for (int i = 0; i < infos.size(); i++) {
                        list.add(infos.get(i).name);
                    }
                }
                // On later clicks the new adapter is swapped into the existing list; on the first
                // click listView is still null and the adapter is attached while the popup is
                // built below.
                mAdapter = new MyAdapter(list);
                if (null != listView) {
                    listView.setAdapter(mAdapter);
                }

                // The popup is built only once; after that, clicks only toggle it.
                if (null == pop) {

                    final View popView = mInflater.inflate(com.sylanor.R.layout.layout_pop_spinner, null);
                    listView = (ListView) popView.findViewById(com.sylanor.R.id.lv_content);
                    gridView = (GridView) popView.findViewById(com.sylanor.R.id.gv_content);
                    listView.setCacheColorHint(0);
                    listView.setDivider(new ColorDrawable(getContext().getResources().getColor(com.sylanor.R.color.feise_xian)));
                    listView.setDividerHeight(1);
                    listView.setBackgroundColor(getContext().getResources().getColor(com.sylanor.R.color.white));
                    listView.setAdapter(mAdapter);

                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tapped row becomes postion, and the adapter is recreated so the
                            // blue highlight moves to that row.
                            gridView.setTag(position);
                            postion = position;
                            mAdapter = new MyAdapter(mAdapter.list);
                            listView.setAdapter(mAdapter);
                            // Row 0 selects at once with no child and empties the grid. Other rows
                            // fill the grid and wait for a cell tap: for example, a row with three
                            // children shows three cells, none of them blue because postiongV is
                            // reset to -1.
                            if (0 == position) {
                                chooseItem(infos.get(postion), null);
                                myGvAdapter.setList(new ArrayList<String>());
                                myGvAdapter.notifyDataSetChanged();
                            } else {
                                if (ListUtils.isNotEmpty(infos.get(postion).child)) {
                                    final List<MultiSpinnerInfo> childInfos = infos.get(postion).child;
                                    List<String> childNames = new ArrayList<>();
                                    for (int i = 0; i < childInfos.size(); i++) {
                                        childNames.add(childInfos.get(i).name);
                                    }
                                    myGvAdapter.setList(childNames);
                                    postiongV = -1;
                                    gridView.setAdapter(myGvAdapter);
                                    myGvAdapter.notifyDataSetChanged();

                                    // This listener is registered again on each row tap and
                                    // captures that row's childInfos, so a cell tap pairs the
                                    // current parent with the tapped child.
                                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view,
                                                                int position, long id) {
                                            postiongV = position;
                                            ((Integer) parent.getTag()).intValue();
                                            chooseItem(infos.get(postion), childInfos.get(postiongV));

                                        }
                                    });

                                } else {
                                    // A row without children only clears the grid; nothing is
                                    // selected and the popup stays open.
                                    myGvAdapter.setList(new ArrayList<String>());
                                    myGvAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });

                    if (0 == heiht) {
                        // With a 1920 px screen the popup is 1920 * 2 / 3 = 1280 px tall; the
                        // multiplication comes before the integer division.
                        int heightScreen = ScreenUtils.getScreenHeight();
                        setListViewHeightBasedOnChildren(listView);
                        pop = new PopupWindow(popView, LayoutParams.MATCH_PARENT, heightScreen * 2 / 3, true);
                    } else {
                        pop = new PopupWindow(popView, LayoutParams.MATCH_PARENT, heiht, true);
                    }

                    pop.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
                    pop.setFocusable(true);
                    // The flag, the arrow and viewP are restored however the popup closes, so
                    // isPopShow stays correct when the popup is dismissed by a touch outside it.
                    pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            isPopShow = true;
                            ivDrop.setImageResource(com.sylanor.R.mipmap.xiala);
                            if (null != viewP) {
                                viewP.setVisibility(View.GONE);
                            }
                        }
                    });
                    ivDrop.setImageResource(com.sylanor.R.mipmap.shangla);
                    // The popup is anchored directly below the clicked header, with no offset.
                    pop.showAsDropDown(v, 0, 0);
                    isPopShow = false;
                    if (null != viewP) {
                        viewP.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Toggles the popup: show it with an up arrow, or dismiss it with a down
                    // arrow.
                    if (isPopShow) {
                        ivDrop.setImageResource(com.sylanor.R.mipmap.shangla);
                        pop.showAsDropDown(v, 0, 0);
                        if (null != viewP) {
                            viewP.setVisibility(View.VISIBLE);
                        }
                        isPopShow = false;
                    } else {
                        ivDrop.setImageResource(com.sylanor.R.mipmap.xiala);
                        pop.dismiss();
                        isPopShow = true;
                    }
                }
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(view, params);
    }

    /**
     * Header text is the child's name, unless the child is null or has id "-1"; in those cases the
     * parent's name is used. For example, parent "A" with a child of id "-1" shows "A". The popup
     * already exists here because this method is only reached from its clicks. The tag carries
     * this widget's id, and the inflated view is passed as both of the listener's first two
     * arguments.
     */
    private void chooseItem(MultiSpinnerInfo one, MultiSpinnerInfo two) {

        tvName.setTextColor(getContext().getResources().getColor(com.sylanor.R.color.textTitleColor));
        if (null != two) {
            if (StringUtils.equalsStr(two.id, "-1")) {
                tvName.setText(one.name);
            } else {
                tvName.setText(two.name);
            }
        } else {
            tvName.setText(one.name);
        }
        ivDrop.setImageResource(com.sylanor.R.mipmap.xiala);
        pop.dismiss();
        isPopShow = true;
        view.setTag(getId());
        if (null != onItemSelectedListener) {
            onItemSelectedListener.onItemSelected(view, view, one, two);
        }

    }

    /**
     * Sums the height of each row measured with unspecified specs (0, 0), plus one divider between
     * each pair of rows. For example, 5 rows of 40 px with a 1 px divider give 200 + 4 = 204 px.
     * Returns 0 when the list has no adapter.
     */
    public static int setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return 0;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        totalHeight += listView.getDividerHeight() * (listAdapter.getCount() - 1);

        return totalHeight;
    }

    public void setBackGround(int color) {
        view.setBackgroundColor(color);
    }

    public void setTextNameColor(int color) {
        tvName.setTextColor(color);
    }

    /**
     * Keeps the caller's list itself; it is read on every header click and every row tap.
     */
    public void attachDataSource(List<MultiSpinnerInfo> infos) {
        this.infos = infos;
    }

    public void setOnItemSelectedListener(View view, OnSpinnerGridListener onItemSelectedListener) {
        this.viewP = view;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Only takes effect if called before the first open, because the popup is built once with the
     * height current at that time.
     */
    public void setSpinnerHeiht(int heiht) {
        this.heiht = heiht;
    }

    /**
     * A null argument leaves the current text unchanged.
     */
    public void setNameText(String content) {
        if (null != content) {
            tvName.setText(content);
        }
    }

    /**
     * Returns an empty string when tvName is missing.
     */
    public String getNameText() {
        if (null != tvName) {
            return tvName.getText().toString();
        }
        return "";
    }

    public void setNameTextSize(float textSize) {
        if (null != tvName) {
            tvName.setTextSize(textSize);
        }
    }

    /**
     * Sets the overlay view without touching the listener.
     */
    public void setViewAlap(View view) {
        this.viewP = view;
    }

    @Override
    public void destroyDrawingCache() {
        // Closes a visible popup before the default cache teardown.
        if (null != pop && pop.isShowing()) {
            pop.dismiss();
        }
        super.destroyDrawingCache();
    }

    /**
     * Backs the grid of child names. setList must supply a list before the grid asks for its
     * count; that holds here because the adapter is attached only after setList.
     */
    private class MyGvAdapter extends BaseAdapter {

        private List<String> list;

        public void setList(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Replaces the list and refreshes the grid in one call.
         */
        public void notifyData(List<String> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call instead of reusing convertView, so a cell
            // never keeps a stale blue color; only the matching cell is set blue and nothing
            // resets it.
            View item = mInflater.inflate(com.sylanor.R.layout.layout_spinner_grid_item2, null);
            TextView name = (TextView) item.findViewById(R.id.tv_name);

            if (position == postiongV) {
                name.setTextColor(getContext().getResources().getColor(com.sylanor.R.color.blue));
            }
            name.setText(list.get(position));
            item.setTag(name);

            return item;
        }
    }

    /**
     * Backs the top-level list and highlights the row at postion.
     */
    private class MyAdapter extends BaseAdapter {

        private List<String> list;

        public MyAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void notifyData(List<String> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are inflated fresh for the same reason as the grid cells: only the selected row
            // gets a color set.
            View item = mInflater.inflate(com.sylanor.R.layout.layout_spinner_grid_item, null);
            TextView name = (TextView) item.findViewById(R.id.tv_name);

            if (position == postion) {
                name.setTextColor(getContext().getResources().getColor(com.sylanor.R.color.blue));
            }
            name.setText(list.get(position));
            item.setTag(name);

            return item;
        }
    }
}
