/*
 * Shows a dialog picker for a score up to a given maximum, split into an integer wheel and a
 * decimal wheel. setData parses the maximum, such as "7.5", into two descending lists: list1 holds
 * 7..0 and list2 holds 5..0. Choosing an integer on the first wheel rebuilds the second wheel. It
 * is capped at the maximum's decimal only when the top integer is picked, and otherwise offers
 * 9..0. Both wheels keep the title and hint showing "int.dec". Submit passes the two chosen
 * strings to OnScoreListener, and any button click then dismisses the dialog.
 */
package com.cg.baseproject.view.pickerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.baseproject.R;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.pickerview.utils.ArrayWheelAdapter;
import com.cg.baseproject.view.pickerview.utils.PickerOptions;
import com.cg.baseproject.view.wheelview.WheelView;
import com.cg.baseproject.view.wheelview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择成绩弹框
 */
public class ScoreSpinner<T> extends BasePickerView implements View.OnClickListener {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private WheelView wheelView;
    /**
     * Both lists run in descending order, so index 0 always holds the largest allowed value.
     */
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    /**
     * The decimal part of the last maximum set by setData; it caps the decimal wheel when the top
     * integer is chosen.
     */
    private int score2;
    private OnScoreListener listener;
    private WheelView wheelView2;
    private TextView tvTitle;
    private TextView hintTV;

    public ScoreSpinner(PickerOptions pickerOption) {
        super(pickerOption.context);
        this.mPickerOptions = pickerOption;
        // mPickerOptions must be assigned before initView, because initView reads its texts and
        // wheel background color.
        initView(mPickerOptions.context);
    }

    private void initView(Context context) {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        LayoutInflater.from(context).inflate(R.layout.layout_score_spinner, contentContainer);
        // -----按钮初始化
        TextView btnSubmit = (TextView) findViewById(R.id.btnSubmit);
        TextView btnCancel = (TextView) findViewById(R.id.btnCancel);
        hintTV = (TextView) findViewById(R.id.tv_hint);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // Empty option texts fall back to the string resources.
        btnSubmit.setText(TextUtils.isEmpty(mPickerOptions.textContentConfirm)
                ? context.getResources().getString(R.string.pickerview_submit)
                : mPickerOptions.textContentConfirm);
        btnCancel.setText(TextUtils.isEmpty(mPickerOptions.textContentCancel)
                ? context.getResources().getString(R.string.pickerview_cancel)
                : mPickerOptions.textContentCancel);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        // -----轮子布局
        LinearLayout wheelLL = (LinearLayout) findViewById(R.id.timepicker);
        wheelLL.setBackgroundColor(mPickerOptions.bgColorWheel);

        wheelView = (WheelView) findViewById(R.id.wheel_1);
        wheelView2 = (WheelView) findViewById(R.id.wheel_2);

        wheelView.setCyclic(false);
        wheelView2.setCyclic(false);

        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                try {
                    // A maximum integer of 0 means the first wheel only holds "0", so the decimal
                    // wheel is always capped at score2.
                    if (Integer.parseInt(list1.get(0)) == 0) {
                        wheelView2.setCurrentItem(0);
                        list2.clear();
                        for (int i = score2; i >= 0; i--) {
                            list2.add("" + i);
                        }
                        wheelView2.setAdapter(new ArrayWheelAdapter(list2));
                    } else if (Integer.parseInt(list1.get(index)) == Integer.parseInt(list1.get(0))) {
                        list2.clear();
                        wheelView2.setCurrentItem(0);
                        for (int i = score2; i >= 0; i--) {
                            list2.add("" + i);
                        }
                        wheelView2.setAdapter(new ArrayWheelAdapter(list2));
                    } else {
                        list2.clear();
                        for (int i = 9; i >= 0; i--) {
                            list2.add("" + i);
                        }
                        wheelView2.setAdapter(new ArrayWheelAdapter(list2));
                    }
                } catch (Exception e) {

                }
                // Rebuilds the shown value from both wheels' current positions.
                if (tvTitle != null) {
                    tvTitle.setText(list1.get(wheelView.getCurrentItem()) + "." + list2.get(wheelView2.getCurrentItem()));
                    hintTV.setText(list1.get(wheelView.getCurrentItem()) + "." + list2.get(wheelView2.getCurrentItem()));
                }
            }
        });

        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (tvTitle != null) {
                    tvTitle.setText(list1.get(wheelView.getCurrentItem()) + "." + list2.get(wheelView2.getCurrentItem()));
                    hintTV.setText(list1.get(wheelView.getCurrentItem()) + "." + list2.get(wheelView2.getCurrentItem()));
                }
            }
        });
    }

    public void setData(String score) {

        // An empty input returns early and keeps any earlier lists and wheels.
        if (StringUtils.isEmpty(score)) {
            return;
        }
        try {
            String[] split = score.split("\\.");
            // The input needs exactly one dot; "7" and "7.5.1" are ignored.
            if (split == null || split.length != 2) {
                return;
            }

            int score1 = Integer.parseInt(split[0]);
            // The second part is read as a whole number, so "7.25" gives decimal choices 25..0.
            score2 = Integer.parseInt(split[1]);
            list1.clear();
            list2.clear();
            // Both parse calls finish before the lists are cleared, so non-numeric input leaves
            // the previous data intact.
            for (int i = score1; i >= 0; i--) {
                list1.add("" + i);
            }
            for (int i = score2; i >= 0; i--) {
                list2.add("" + i);
            }
            // The title and hint start at the maximum, which is index 0 of each list.
            tvTitle.setText(list1.get(0) + "." + list2.get(0));
            hintTV.setText(list1.get(0) + "." + list2.get(0));
            wheelView.setCurrentItem(0);
            wheelView2.setCurrentItem(0);
            wheelView.setAdapter(new ArrayWheelAdapter(list1));
            wheelView2.setAdapter(new ArrayWheelAdapter(list2));
        } catch (Exception e) {

        }
    }

    public void setData(double score){
        // String.valueOf(7.0) gives "7.0", so a whole-number maximum leaves only "0" on the
        // decimal wheel.
        setData(String.valueOf(score));
    }

    public void setScoreListener(OnScoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the submit and cancel buttons carry tags, and both tags are strings.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_SUBMIT)) {
            if (listener != null) {
                // Falls back to "0" when setData never filled the lists.
                String s = ListUtils.isNotEmpty(list1) ? list1.get(wheelView.getCurrentItem()) : "0";
                String s1 = ListUtils.isNotEmpty(list2) ? list2.get(wheelView2.getCurrentItem()) : "0";
                listener.sure(v, s, s1);
            }
        } else if (tag.equals(TAG_CANCEL)) {
            if (listener != null) {
                listener.cancel(v);
            }
        }
        // Runs for every click, with or without a listener.
        dismiss();
    }

    public void setTitleText(String title) {
        // The next wheel selection overwrites this title with the current value.
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public interface OnScoreListener {
        void sure(View view, String s1, String s2);

        void cancel(View view);
    }

    @Override
    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }
}
