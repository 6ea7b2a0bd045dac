package com.cg.baseproject.dialog.listener;

/**
 * Taps on an action sheet: a row (its text and position) or the bottom button.
 */
public interface DialogUIItemListener {
    /**
     * position counts from 0 in the items given to showSheet.
     */
    void onItemClick(CharSequence text, int position);

    void onBottomBtnClick();
}
