/*
 * A date-range picker drawn as a spinner bar with a label and an arrow. The first tap on the bar
 * builds a drop-down popup, and later taps show or hide it. In the popup a HorizontalChooseView
 * offers this month, this quarter, this year or custom. refreshDate fills the start and end fields
 * for the first three; custom clears them and lets each field open a shared year-month-day
 * TimePickerView. The confirm button checks the pair, copies it into one reused DateSearchBean and
 * passes it to the OnSpinnerDateListener, while the isPopShow and isCanChangeTime flags carry
 * state between these callbacks.
 */
package com.sylanor.wigget.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cg.baseproject.model.KeyValue;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ScreenUtils;
import com.cg.baseproject.view.HorizontalChooseView;
import com.cg.baseproject.view.pickerview.TimePickerView;
import com.cg.baseproject.view.pickerview.builder.TimePickerBuilder;
import com.cg.baseproject.view.pickerview.listener.OnTimeSelectListener;
import com.sylanor.R;
import com.sylanor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateSpinner extends LinearLayout {

    private TextView tv_name;
    private LayoutInflater mInflater;
    private ImageView ib;
    private PopupWindow pop;
    private View view;
    /**
     * Fixed popup height in pixels; zero makes the first tap measure the content instead.
     */
    private int heiht;
    /**
     * Index into keyValues of the preset shown at start and preselected in the popup; the
     * two-argument constructor replaces it with the styled attribute, or -1 when absent, which
     * keeps the hint label.
     */
    private int defaultSelect = 3;
    /**
     * True while the popup is hidden, so the next bar tap shows it; the dismiss listener sets it
     * back, so a popup closed by confirm or an outside touch reopens on the next tap.
     */
    private boolean isPopShow = true;
    private String hintStr;
    private boolean isFirst = true;
    private OnSpinnerDateListener onSpinnerDateListener;
    private TimePickerView pvTime;
    /**
     * Created once in init and refilled on confirm and on a custom choice, so the listener gets
     * the same object each time and later choices overwrite it.
     */
    private DateSearchBean dateSearchBean;
/**
 * Preset ranges in display order; refreshDate matches on these names, so both must stay identical,
 * and each position doubles as a defaultSelect index.
 */
List<KeyValue> keyValues = new ArrayList<>();
    public DateSpinner(Context context) {
        this(context, null);
    }

    public DateSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 1 of the styled attributes is read as the hint text and index 0 as the default
        // preset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DateSpinner);
        hintStr = a.getString(1);
        defaultSelect = a.getInteger(0, -1);
        a.recycle();
        // init must run before initView, which reads keyValues for the default label and uses
        // mInflater.
        init();
        initView();

    }

    public void init() {
        dateSearchBean = new DateSearchBean();
        keyValues.add(new KeyValue("本月","1"));
        keyValues.add(new KeyValue("本季","2"));
        keyValues.add(new KeyValue("本年","3"));
        keyValues.add(new KeyValue("自定义","4"));
        mInflater = LayoutInflater.from(getContext());
        // Shows only year, month and day and serves both time fields; the callback writes the
        // picked date as yyyy-MM-dd into whichever field opened it last.
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // timeTV stays null until a time field has been tapped.
                if (timeTV == null){
                    return;
                }
                timeTV.setText(DateUtils.format(date,"yyyy-MM-dd"));
            }
        }).setBackgroundId(getResources().getColor(R.color.transparent1)).isDialog(true).setOutSideCancelable(false).setType(new boolean[]{true,true,true,false,false,false}).build();

    }

    /**
     * The start or end field that last opened the picker, set by their click listeners.
     */
    private TextView timeTV;
    private void initView() {
        view = mInflater.inflate(R.layout.layout_customspinner, null);
        tv_name = (TextView) view.findViewById(com.yuanzhi.gjzy.R.id.tvName);
        if(StringUtils.isNotEmpty(hintStr)){
            tv_name.setText(hintStr);
        }
        ib = (ImageView) view.findViewById(R.id.ivDrop);
        // A valid index replaces the hint, e.g. 2 shows the this-year label, while -1 or anything
        // from 4 up keeps the hint.
        if(defaultSelect >= 0 && defaultSelect<keyValues.size()){
            tv_name.setText(keyValues.get(defaultSelect).name);
        }

        view.findViewById(R.id.ll_all_spinner).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The first tap builds and shows the popup; later taps toggle it using isPopShow.
                if (pop == null) {
                    View contentView = mInflater.inflate(R.layout.layout_date_spinner, null);

                    HorizontalChooseView chooseView = contentView.findViewById(R.id.chooseView);
                    TextView tvEndTime = contentView.findViewById(R.id.tv_end_time);
                    TextView tvStartTime = contentView.findViewById(R.id.tv_start_time);
                    TextView spinnerDateSure = contentView.findViewById(R.id.spinner_date_sure);
                    chooseView.setList(keyValues);
                    refreshDate(chooseView.getChooseData(),tvStartTime, tvEndTime);
                    chooseView.setOnItemClick(new HorizontalChooseView.OnItemClick<KeyValue>() {
                        @Override
                        public void onClickItem(View v, Integer position, KeyValue data) {
                            // Switching presets closes any open picker, locks the time fields and
                            // greys them; refreshDate unlocks them and restores the normal colour
                            // only when the new choice is custom.
                            pvTime.dismiss();
                            isCanChangeTime = false;
                            tvStartTime.setTextColor(getContext().getResources().getColor(R.color.textHintColor));
                            tvEndTime.setTextColor(getContext().getResources().getColor(R.color.textHintColor));
                            refreshDate(chooseView.getChooseData(),tvStartTime, tvEndTime);
                        }
                    });
                    chooseView.setChooseItemId(defaultSelect);

                    spinnerDateSure.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both fields must hold text, otherwise a please-select-time toast is
                            // shown and nothing is sent.
                            if (StringUtils.isEmpty(tvStartTime.getText().toString())||StringUtils.isEmpty(tvEndTime.getText().toString())){
                                ToastUtils.showShort("请选择时间");
                                return;
                            }

                            // The pair is rejected with a start-after-end toast when
                            // DateUtils.isDateOneBigger(start, end) is true.
                            if (DateUtils.isDateOneBigger(tvStartTime.getText().toString(),tvEndTime.getText().toString())){
                                ToastUtils.showShort("开始时间不能大于结束时间");
                                return;
                            }


                            pvTime.dismiss();
                            if (pop != null){
                                pop.dismiss();
                            }

                            // The bar label takes the first chosen preset's name, not the dates.
                            List<KeyValue> chooseData = chooseView.getChooseData();
                            if (ListUtils.isNotEmpty(chooseData)){
                                tv_name.setText(chooseData.get(0).name);
                            }

                            // The bean is filled only after both checks pass, so the listener
                            // never sees a rejected pair.
                            dateSearchBean.startTime = (tvStartTime.getText().toString());
                            dateSearchBean.endTime = (tvEndTime.getText().toString());
                            if(onSpinnerDateListener!=null) {
                                onSpinnerDateListener.getDate(dateSearchBean);
                            }
                        }
                    });
                    tvEndTime.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only custom mode opens the picker; preset ranges are computed and
                            // cannot be edited here.
                            if(isCanChangeTime){
                                timeTV = (TextView) view;
                                pvTime.show();
                                // Opens the picker on the field's current date.
                                resetDate(timeTV);
                            }
                        }
                    });
                    tvStartTime.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(isCanChangeTime){
                                timeTV = (TextView) view;
                                pvTime.show();
                                resetDate(timeTV);
                            }
                        }
                    });


                    // popup height is the content height, capped at 4/7 of the screen
                    if (heiht == 0) {
                        // Measured with an unspecified spec, so contentHeight is the natural
                        // height plus 20 px; with a 1920 px screen the cap is 1920*4/7 = 1097, so
                        // content measuring 600 gives 620 and content measuring 1200 gives 1097.
                        int ScreenHeight = ScreenUtils.getScreenHeight();
                        contentView.measure(0, 0);
                        int contentHeight = 20 + contentView.getMeasuredHeight();

                        if (contentHeight >= ScreenHeight * 4 / 7) {
                            pop = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, ScreenHeight * 4 / 7, true);

                        } else {
                            pop = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, contentHeight, true);
                        }

                    } else {
                        pop = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, heiht, true);
                    }
                    // Transparent background so only the inflated content is visible.
                    pop.setBackgroundDrawable(new ColorDrawable(0));
                    pop.setFocusable(true);
                    // Runs on every dismissal, including confirm and outside touches, restoring
                    // the down arrow, the hidden flag and the viewP overlay.
                    pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            isPopShow =true;
                            ib.setImageResource(R.mipmap.arror_down);
                            if (viewP != null) {
                                viewP.setVisibility(View.GONE);
                            }
                        }
                    });
                    ib.setImageResource(R.mipmap.arror_up);

                    // Anchored directly under the tapped bar with no offset.
                    pop.showAsDropDown(v, 0, 0);
                    isPopShow = false;

                    if (viewP != null) {
                        viewP.setVisibility(View.VISIBLE);
                    }

                } else if (isPopShow) {
                    ib.setImageResource(R.mipmap.arror_up);
                    pop.showAsDropDown(v, 0, 0);
                    if (viewP != null) {
                        viewP.setVisibility(View.VISIBLE);
                    }
                    isPopShow = false;

                } else {
                    ib.setImageResource(R.mipmap.arror_down);
                    // The dismiss listener also hides viewP and resets the same arrow and flag.
                    pop.dismiss();
                    isPopShow = true;

                }


            }
        });
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, layoutParams);

    }

    /**
     * Turns yyyy-MM-dd text into a Calendar for the picker, taking one off the month because
     * Calendar months start at zero; empty text, text without exactly three dash-separated parts
     * or a non-numeric part leaves the picker's date unchanged.
     */
    private void resetDate(TextView tv) {
        String content = tv.getText().toString();
        if(StringUtils.isNotEmpty(content)){
            String[] split = content.split("-");
            if(split!=null&&split.length ==3){
                try {
                    Calendar instance = Calendar.getInstance();
                    instance.set(Integer.valueOf(split[0]),Integer.valueOf(split[1])-1,Integer.valueOf(split[2]));
                    pvTime.setDate(instance);
                }catch (Exception e){

                }

            }

        }

    }

    /**
     * Only the first chosen item counts: month, quarter and year fill both fields through
     * DateUtils from the current time, while custom blanks them; an empty list or an unmatched
     * name changes nothing.
     */
    private void refreshDate(List<KeyValue> list, TextView tvStartTime, TextView tvEndTime) {
        if (ListUtils.isNotEmpty(list)){
            if (StringUtils.equalsStr(list.get(0).name,"本月")){
                tvStartTime.setText(DateUtils.getTime(DateUtils.getFirstDayOfMonth(System.currentTimeMillis())));
                tvEndTime.setText(DateUtils.getTime(DateUtils.getLastDayOfMonth(System.currentTimeMillis())));
            }
            else if (StringUtils.equalsStr(list.get(0).name,"本季")){
                tvStartTime.setText(DateUtils.getTime(DateUtils.getFirstDayOfQuarter(System.currentTimeMillis())));
                tvEndTime.setText(DateUtils.getTime(DateUtils.getLastDayOfQuarter(System.currentTimeMillis())));
            } else if (StringUtils.equalsStr(list.get(0).name,"本年")){
                tvStartTime.setText(DateUtils.getTime(DateUtils.getTimeOfYearStart()));
                tvEndTime.setText(DateUtils.getTime(DateUtils.getTimeOfYearEnd()));
            } else if (StringUtils.equalsStr(list.get(0).name,"自定义")){
                // Re-enables the fields locked by the item click and blanks both the fields and
                // the bean, so confirm fails until both dates are picked.
                isCanChangeTime = true;
                tvStartTime.setText("");
                tvEndTime.setText("");
                dateSearchBean.startTime = ("");
                dateSearchBean.endTime = ("");
                tvStartTime.setTextColor(getContext().getResources().getColor(R.color.textColor));
                tvEndTime.setTextColor(getContext().getResources().getColor(R.color.textColor));
            }
        }


    }

    private boolean isCanChangeTime = true;


    @SuppressWarnings({"ResourceAsColor", "deprecation"})
    private void chooseItem(String text, String id) {
        tv_name.setTextColor(getContext().getResources().getColor(R.color.blue));
        ib.setImageResource(R.mipmap.arror_down);
        pop.dismiss();
        isPopShow = true;

        view.setTag(Integer.valueOf(getId()));


    }

    private View viewP;

    /**
     * viewP may be null; when given, it is shown while the popup is open and hidden on dismiss,
     * and the listener receives each confirmed range.
     */
    public void setOnItemSelectedListener(View viewP, OnSpinnerDateListener listener) {
        this.viewP = viewP;
        onSpinnerDateListener = listener;
    }


    /**
     * Closes a visible popup before the drawing cache is released.
     */
    @Override
    public void destroyDrawingCache() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
        super.destroyDrawingCache();
    }

    /**
     * Exposes the bar label so callers can read or restyle the current choice.
     */
    public TextView getTvContent() {
        return tv_name;
    }
}
