/*
 * Adapts any ListAdapter for the spinner's drop-down by hiding the item at the inherited
 * selectedIndex. Row positions map back to the wrapped adapter's positions, and getItemInDataset
 * reads the wrapped adapter directly.
 */
package com.cg.baseproject.view.nicespinner;

import android.content.Context;
import android.widget.ListAdapter;

public class NiceSpinnerAdapterWrapper extends NiceSpinnerBaseAdapter {

  private final ListAdapter baseAdapter;

  NiceSpinnerAdapterWrapper(Context context, ListAdapter baseAdapter, int textColor,
      int backgroundSelector, SpinnerTextFormatter spinnerTextFormatter) {
    super(context, textColor, backgroundSelector, spinnerTextFormatter);
    this.baseAdapter = baseAdapter;
  }

  @Override public int getCount() {
    return baseAdapter.getCount() - 1;
  }

  @Override public Object getItem(int position) {
    // Rows from the selected index onward skip one slot. With selectedIndex 2, row 2 reads wrapped
    // item 3, and row 1 reads wrapped item 1.
    int offset = position >= selectedIndex ? 1 : 0;
    return baseAdapter.getItem(position + offset);
  }

  @Override public Object getItemInDataset(int position) {
    return baseAdapter.getItem(position);
  }
}
