/*
 * Callback DateSpinner calls with the confirmed start and end in a DateSearchBean.
 */
package com.sylanor.wigget.spinner;

public interface OnSpinnerDateListener {
    void getDate(DateSearchBean dateSearchBean);
}
