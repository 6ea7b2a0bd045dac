package com.cg.baseproject.view.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * The time confirmed in a TimePickerView; v is the confirm button.
 */
public interface OnTimeSelectListener {
    /**
     * Called on confirm only, just before the picker closes; never on cancel.
     */
    void onTimeSelect(Date date, View v);
}
