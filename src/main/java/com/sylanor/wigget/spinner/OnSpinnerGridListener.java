/*
 * Callback giving the spinner view, another view and two chosen MultiSpinnerInfo entries.
 */
package com.sylanor.wigget.spinner;

import android.view.View;

public interface OnSpinnerGridListener {
    void onItemSelected(View spinnerView,View view, MultiSpinnerInfo spinnerGridChildBean1, MultiSpinnerInfo spinnerGridChildBean2);
}
