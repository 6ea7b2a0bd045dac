package com.cg.baseproject.view.pickerview.utils;

import android.content.Context;

import com.cg.baseproject.view.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings of a picker, filled by its builder.
 */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** Which wheels a time picker shows: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** The time a time picker starts at; now when null. */
    public Calendar date;
    /** Button texts; the pickerview_submit / pickerview_cancel strings when empty. */
    public String textContentConfirm;
    public String textContentCancel;
    /**
     * Background of the wheel row; opaque white by default.
     */
    public int bgColorWheel = 0xFFFFFFFF;
    /** Colour of the veil over the screen behind the picker. */
    public int backgroundId = 0x66000000;
    /** Whether a tap on the veil closes the picker. */
    public boolean cancelable = true;
    /** Centred in the screen when true, at the bottom edge otherwise. */
    public boolean isDialog;

    /**
     * The context the picker's views and dialog are made with.
     */
    public PickerOptions(Context context) {
        this.context = context;
    }
}
