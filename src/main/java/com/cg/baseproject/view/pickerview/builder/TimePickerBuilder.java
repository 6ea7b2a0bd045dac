package com.cg.baseproject.view.pickerview.builder;

import android.content.Context;

import com.cg.baseproject.view.pickerview.TimePickerView;
import com.cg.baseproject.view.pickerview.listener.OnTimeSelectListener;
import com.cg.baseproject.view.pickerview.utils.PickerOptions;

/**
 * Collects the settings of a TimePickerView; build() makes it.
 */
public class TimePickerBuilder {

    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        // Every setting starts at the PickerOptions defaults.
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /**
     * The colour of the veil behind the picker.
     */
    public TimePickerBuilder setBackgroundId(int color) {
        options.backgroundId = color;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    /**
     * Which wheels show: year, month, day, hours, minutes, seconds.
     */
    public TimePickerBuilder setType(boolean[] type) {
        // The array is kept, not copied; changing it before build() changes which wheels show.
        options.type = type;
        return this;
    }

    public TimePickerView build() {
        // Each call makes a new picker, all sharing this one options object.
        return new TimePickerView(options);
    }
}
