/*
 * Callback giving two views, a position and the chosen SpinnerInfo.
 */
package com.sylanor.wigget.spinner;

import android.view.View;

public interface OnListSpinnerListener {
    void onItemSelected(View view, View v, int position, SpinnerInfo spinnerInfo);
}
