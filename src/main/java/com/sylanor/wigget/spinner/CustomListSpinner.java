/*
 * Builds a drop-down selector from a header row and a popup list of SpinnerInfo items. The first
 * header click that finds data builds a ListView inside a PopupWindow; later clicks reuse it and
 * toggle it open or closed, with isPopShow recording whether the next click should open it.
 * Picking a row stores its index in postion, which MyAdapter uses to color that row, puts its name
 * in the header, closes the popup and tells the listener. Callers supply data with
 * attachDataSource, can pre-select with setSelectedIndex and refresh counts with upDataCount,
 * while the optional viewP is shown only while the popup is open.
 */
package com.sylanor.wigget.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ScreenUtils;
import com.sylanor.R;

import java.util.ArrayList;
import java.util.List;

public class CustomListSpinner extends LinearLayout {

    /**
     * Replaced as a whole by attachDataSource, so the adapter and the click handlers always read
     * whatever reference is current.
     */
    private List<SpinnerInfo> list = new ArrayList<>();
    private View view;
    private LayoutInflater mInflater;
    private ImageView ib;
    private ListView listView;
    private PopupWindow pop;
    /**
     * True while the popup is closed, meaning the next header click should open it; every open,
     * close and dismiss flips it.
     */
    private boolean isPopShow = true;
    /**
     * Index of the selected row, colored by MyAdapter; it starts at 0, so the first row is
     * highlighted before any pick.
     */
    private int postion = 0;
    private MyAdapter mAdapter;
    private boolean isFirst = true;
    public TextView tv_name;
    private LinearLayout allLL;
    /**
     * When true, row 0 acts as the "all" entry, and picking it puts the hint text back in the
     * header instead of the row's name.
     */
    private boolean isHasAll = false;
    private String hintStr;
    private OnListSpinnerListener spinnerListener;
    /**
     * Fixed popup height in pixels from setSpinnerHeiht; 0 means size the popup to its rows,
     * capped at 4/7 of the screen height.
     */
    private int heiht;
    private View viewP;
    /**
     * Row text size used by MyAdapter; 0 keeps the size from the item layout.
     */
    private float textSize;
    private final int titleColor;

    public CustomListSpinner(Context context) {
        this(context, null);
    }

    public CustomListSpinner(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index, so they must stay in the styleable's declared order:
        // has-all flag, hint string, then title color defaulting to textColor.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomListSpinner);
        isHasAll = a.getBoolean(0, false);
        hintStr = a.getString(1);
        titleColor = a.getColor(2, getResources().getColor(R.color.textColor));
        a.recycle();
        // Runs after the attributes are read because initView puts hintStr and titleColor on the
        // header.
        initView(context);

    }

    private void initView(final Context context) {
        mInflater = LayoutInflater.from(context);
        view = mInflater.inflate(R.layout.layout_customspinner, null);
        mAdapter = new MyAdapter();
        tv_name = (TextView) view.findViewById(com.yuanzhi.gjzy.R.id.tvName);
        allLL = (LinearLayout) view.findViewById(R.id.ll_all_spinner);
        tv_name.setText(hintStr);
        tv_name.setTextColor(titleColor);
        ib = (ImageView) view.findViewById(R.id.ivDrop);

        allLL.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With an empty or null list no popup is built, and the click only flips the arrow
                // and isPopShow.
                if (ListUtils.isNotEmpty(list)) {
                    // The popup is built once; its height is fixed here, so data attached later is
                    // shown at the first height.
                    if (pop == null) {
                        listView = new ListView(context);
                        listView.setDivider(new ColorDrawable(Color.rgb(199, 199, 199)));
                        listView.setDividerHeight(1);
                        listView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        listView.setAdapter(mAdapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(final AdapterView<?> parent, View view, final int position,
                                                    long id) {
                                // The index is stored before the refresh so that the redrawn rows
                                // move the highlight to the picked row.
                                postion = position;
                                mAdapter.notifyDataSetChanged();
                                // The listener still receives list.get(0) for the "all" row; only
                                // the header text differs.
                                if (isHasAll && position == 0) {
                                    tv_name.setText(StringUtils.nullToEmpty(hintStr));
                                } else {
                                    tv_name.setText(StringUtils.nullToEmpty(list.get(position).name));
                                }
                                ib.setImageResource(R.mipmap.arror_down);
                                pop.dismiss();
                                isPopShow = true;
                                // Tags the inflated layout with this spinner's id, so a listener
                                // can tell which spinner fired from the first argument.
                                CustomListSpinner.this.view.setTag(getId());
                                if (spinnerListener != null) {
                                    spinnerListener.onItemSelected(CustomListSpinner.this.view, view, position,
                                            list.get(position));
                                }
                            }
                        });
                        // Example: on a 1400 px screen the cap is 800; ten 100 px rows with nine 1
                        // px dividers measure 909, so 800 is used, while three rows give 302.
                        if (heiht == 0) {
                            int currentHeight = ScreenUtils.getScreenHeight();
                            int paraHeight = setListViewHeightBasedOnChildren(listView);
                            int maxHeight = currentHeight * 4 / 7;
                            if (paraHeight >= maxHeight) {
                                pop = new PopupWindow(listView, LayoutParams.MATCH_PARENT, maxHeight, true);
                            } else {
                                pop = new PopupWindow(listView, LayoutParams.MATCH_PARENT, paraHeight, true);
                            }
                        } else {
                            pop = new PopupWindow(listView, LayoutParams.MATCH_PARENT, heiht, true);
                        }

                        pop.setFocusable(true);
                        // Covers dismissals that do not come from a header click, keeping
                        // isPopShow, the arrow and viewP in step with the popup.
                        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                isPopShow = true;
                                ib.setImageResource(R.mipmap.arror_down);
                                if (viewP != null) {
                                    viewP.setVisibility(View.GONE);
                                }
                            }
                        });
                        ib.setImageResource(R.mipmap.arror_up);
                        pop.showAsDropDown(v, 0, 0);
                        isPopShow = false;
                        if (viewP != null) {
                            viewP.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Reuses the built popup and toggles it according to isPopShow.
                        if (isPopShow) {
                            ib.setImageResource(R.mipmap.arror_up);
                            pop.showAsDropDown(v, 0, 0);
                            if (viewP != null) {
                                viewP.setVisibility(View.VISIBLE);
                            }
                            isPopShow = false;
                        } else {
                            ib.setImageResource(R.mipmap.arror_down);
                            pop.dismiss();
                            isPopShow = true;
                        }
                    }
                } else {
                    if (isPopShow) {
                        ib.setImageResource(R.mipmap.arror_up);
                        isPopShow = false;
                    } else {
                        ib.setImageResource(R.mipmap.arror_down);
                        isPopShow = true;
                    }
                }
            }
        });
        if (list != null) {
            int size = list.size();
        }
        addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Measures every row with unspecified width and height (measure(0, 0)) and sums their heights
     * plus one divider between each pair of rows. For example, four 120 px rows with 1 px dividers
     * give 480 + 3 = 483.
     */
    public static int setListViewHeightBasedOnChildren(final ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // A ListView with no adapter reports height 0.
        if (listAdapter == null) {
            return 0;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        totalHeight += listView.getDividerHeight() * (listAdapter.getCount() - 1);
        return totalHeight;
    }

    /**
     * 设置背景颜色
     */
    public void setBackGround(int color) {
        view.setBackgroundColor(color);
    }

    /**
     * 设置背景样式
     */
    public void setBackGroundDrawable(int id) {
        view.setBackgroundResource(id);
    }

    /**
     * 传入数据
     */
    public void attachDataSource(List<SpinnerInfo> list) {
        // Only the reference and the rows change: postion is kept and an already built popup keeps
        // its height.
        this.list = list;
        mAdapter.notifyDataSetChanged();
        if (isFirst) {
            if (list != null && list.size() != 0) {
                isFirst = false;
            }
        }
    }

    /**
     * viewP and the listener are set together; pass null for viewP when no companion view should
     * be toggled.
     */
    public void setOnItemSelectedListener(View viewP, OnListSpinnerListener listener) {
        this.viewP = viewP;
        spinnerListener = listener;
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list shows as zero rows.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row, so setListViewHeightBasedOnChildren measures new
            // views and a row that is not selected keeps the layout's text color.
            View view = mInflater.inflate(R.layout.layout_spinnner_item, null);
            TextView tv = (TextView) view.findViewById(com.yuanzhi.gjzy.R.id.tv_name);
            if (textSize != 0) {
                tv.setTextSize(textSize);
            }
            TextView tvCount = (TextView) view.findViewById(R.id.tv_spinner_count);
            tvCount.setText(StringUtils.nullToEmpty(list.get(position).count));
            // Only the row whose index equals postion is recolored.
            if (position == postion) {
                tv.setTextColor(Color.rgb(33, 133, 218));
            }
            tv.setText(StringUtils.nullToEmpty(list.get(position).name));
            view.setTag(tv);
            return view;
        }

    }

    public void setSpinnerHeiht(int heiht) {
        this.heiht = heiht;
    }

    /**
     * posi must be a valid index into list. Unlike a row click, this notifies the listener with
     * null views and uses nullToBar for the header text.
     */
    public void setSelectedIndex(int posi) {
        if (list != null && list.size() > 0) {
            tv_name.setText(StringUtils.nullToBar(list.get(posi).name));
            if (spinnerListener != null) {
                spinnerListener.onItemSelected(null, null, posi, list.get(posi));
            }
            postion = posi;
            mAdapter.notifyDataSetChanged();
        }

    }

    public void setHasAll(boolean isHasAll) {
        this.isHasAll = isHasAll;
    }

    /**
     * 当title不一样时调用
     */
    public void setNameText(String title) {
        if (tv_name != null) {
            tv_name.setText(StringUtils.nullToEmpty(title));
        }
    }

    /**
     * 当title大小不一样时
     */
    public void setNameTextSize(float textSize) {
        if (tv_name != null) {
            tv_name.setTextSize(textSize);
        }
    }

    /**
     * 更新数量
     */
    public void upDataCount(List<SpinnerInfo> countList) {
        // Every item's count is first reset to "0", then set from the first countList entry with
        // the same id or, failing that, the same name. Example: an item with id "a" and name "X"
        // takes count "5" from an entry with id "b", name "X" and count "5", while items with no
        // match stay "0". If either list is empty, counts are left as they were but rows are still
        // redrawn.
        if (ListUtils.isNotEmpty(list) && ListUtils.isNotEmpty(countList)) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).count = "0";
                for (int k = 0; k < countList.size(); k++) {
                    boolean isExite = StringUtils.equalsStr(list.get(i).id, countList.get(k).id);
                    if (!isExite) {
                        isExite = StringUtils.equalsStr(list.get(i).name, countList.get(k).name);
                    }
                    if (isExite) {
                        list.get(i).count = countList.get(k).count;
                        break;
                    }
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void destroyDrawingCache() {
        // Closes the popup if it is showing before deferring to LinearLayout.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
        super.destroyDrawingCache();
    }

    /**
     * The stored size applies to rows as they are redrawn and is set on the header at once; 0
     * leaves the header unchanged and rows at their layout size.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        if (textSize != 0) {
            tv_name.setTextSize(textSize);
        }
    }
}
