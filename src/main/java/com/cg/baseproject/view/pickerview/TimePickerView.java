/*
 * Builds a time picker inside the panel that BasePickerView creates: a button bar and six wheels,
 * for year, month, day, hours, minutes and seconds. Each wheel's index maps to a value: the year
 * is 1900 plus the index, the month index is Calendar's zero-based month, the day is the index
 * plus one, and the time wheels use the index as the value. Changing the year or month rebuilds
 * the day wheel to fit that month's length. Confirm builds a Calendar from all six wheels for the
 * listener, hidden wheels included, and then closes the picker.
 */
package com.cg.baseproject.view.pickerview;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.baseproject.R;
import com.cg.baseproject.view.pickerview.utils.ArrayWheelAdapter;
import com.cg.baseproject.view.pickerview.utils.PickerOptions;
import com.cg.baseproject.view.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a date and time on wheels (year, month, day, hours, minutes, seconds; which ones show is
 * mPickerOptions.type). The confirm button hands the picked time to the OnTimeSelectListener and
 * closes the picker; cancel only closes it. Made by TimePickerBuilder.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    /**
     * The range is inclusive, so the year wheel has 2100 - 1900 + 1 = 201 entries.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView[] wheels = new WheelView[6];
    private TextView btnSubmit;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        // mPickerOptions must be set before the next calls: setDialogOutSideCancelable and
        // initViews read it, and initViews creates the contentContainer that initTimePicker fills.
        mPickerOptions = pickerOptions;
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initTimePicker();
    }

    private void initTimePicker() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView btnCancel = button(TextUtils.isEmpty(mPickerOptions.textContentCancel)
                ? context.getString(R.string.pickerview_cancel) : mPickerOptions.textContentCancel, padding);
        btnCancel.setTextColor(0xFF999999);
        btnCancel.setOnClickListener(v -> dismiss());
        btnSubmit = button(TextUtils.isEmpty(mPickerOptions.textContentConfirm)
                ? context.getString(R.string.pickerview_submit) : mPickerOptions.textContentConfirm, padding);
        btnSubmit.setTextColor(0xFF2F7CF6);
        btnSubmit.setOnClickListener(this);
        bar.addView(btnCancel);
        // A zero-width spacer with weight 1 pushes cancel to the left edge and confirm to the
        // right.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(btnSubmit);
        contentContainer.addView(bar);

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        wheelRow.setBackgroundColor(mPickerOptions.bgColorWheel);
        String[] units = {"年", "月", "日", "时", "分", "秒"};
        // The day wheel starts with 31 entries; refreshDays, through setDate, trims it to the real
        // month length.
        int[] sizes = {END_YEAR - START_YEAR + 1, 12, 31, 24, 60, 60};
        int[] firsts = {START_YEAR, 1, 1, 0, 0, 0};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setAdapter(new ArrayWheelAdapter<>(numbers(firsts[i], sizes[i], units[i])));
            // Only the year wheel stops at its ends; the other wheels wrap around.
            wheel.setCyclic(i > 0);
            // A null or short type array hides the wheels it does not cover. Hidden wheels still
            // hold the value setDate gave them and still feed onClick.
            wheel.setVisibility(mPickerOptions.type != null && i < mPickerOptions.type.length
                    && mPickerOptions.type[i] ? View.VISIBLE : View.GONE);
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        // the days follow the year and month
        wheels[0].setOnItemSelectedListener(index -> refreshDays());
        // Only year and month affect the number of days.
        wheels[1].setOnItemSelectedListener(index -> refreshDays());
        contentContainer.addView(wheelRow);

        // Runs only after all six wheels exist, because setDate and refreshDays index into every
        // one of them.
        setDate(mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance());
    }

    private TextView button(String text, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /**
     * Values below 10 get a leading zero, so (1, 12, "月") yields "01月" to "12月", and 1900 yields
     * "1900年".
     */
    private static List<String> numbers(int first, int count, String unit) {
        List<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int value = first + i;
            list.add((value < 10 ? "0" + value : String.valueOf(value)) + unit);
        }
        return list;
    }

    private void refreshDays() {
        Calendar month = Calendar.getInstance();
        // clear() drops the current time so that only year, month and day 1 are set when the month
        // length is worked out.
        month.clear();
        month.set(START_YEAR + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        // For example, year index 124 (2024) with month index 1 (February) gives 29.
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The adapter is swapped only when the length changes. The old day is clamped, so index 30
        // (the 31st) becomes index 27 (the 28th) on moving to February 2023.
        if (wheels[2].getAdapter() == null || wheels[2].getAdapter().getItemsCount() != days) {
            int day = Math.min(wheels[2].getCurrentItem(), days - 1);
            wheels[2].setAdapter(new ArrayWheelAdapter<>(numbers(1, days, "日")));
            wheels[2].setCurrentItem(day);
        }
    }

    /**
     * Turns the wheels to date (years outside 1900–2100 are held at the nearest end).
     */
    public void setDate(Calendar date) {
        // For example, 1850 becomes index 0, and 2200 becomes 2100, which is index 200.
        int year = Math.max(START_YEAR, Math.min(END_YEAR, date.get(Calendar.YEAR)));
        wheels[0].setCurrentItem(year - START_YEAR);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        // Resizes the day wheel for the new month before the day is set, so a date of 29 February
        // lands on a wheel that has 29 entries.
        refreshDays();
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
    }

    @Override
    public void onClick(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar picked = Calendar.getInstance();
            // clear() leaves milliseconds and other fields at zero, so the result carries only the
            // six wheel values.
            picked.clear();
            picked.set(START_YEAR + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                    wheels[2].getCurrentItem() + 1, wheels[3].getCurrentItem(),
                    wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
            mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), v);
        }
        // The picker closes even when no listener is set.
        dismiss();
    }

    @Override
    public boolean isDialog() {
        // initViews and initAnim call this during construction; it works there because the
        // constructor assigns mPickerOptions first.
        return mPickerOptions.isDialog;
    }
}
