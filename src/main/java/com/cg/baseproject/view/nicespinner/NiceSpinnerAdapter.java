/*
 * Backs the spinner's drop-down list with a plain List, hiding the currently selected entry so the
 * list shows only the other choices; selectedIndex comes from the base adapter.
 */
package com.cg.baseproject.view.nicespinner;

import android.content.Context;

import java.util.List;

/**
 * NiceSpinnerAdapter
 * Adapter for {@link NiceSpinner}.
 */
public class NiceSpinnerAdapter<T> extends NiceSpinnerBaseAdapter {

  private final List<T> items;

  NiceSpinnerAdapter(Context context, List<T> items, int textColor, int backgroundSelector,
      SpinnerTextFormatter spinnerTextFormatter) {
    super(context, textColor, backgroundSelector, spinnerTextFormatter);
    this.items = items;
  }

  @Override public int getCount() {
    // The selected entry is left out, so the list shows one fewer row than the data holds.
    return items.size() - 1;
  }

  @Override public T getItem(int i) {
    // Positions at or past the selected index shift up by one. For items [A,B,C,D] with
    // selectedIndex 1: 0→A, 1→C, 2→D.
    return i >= selectedIndex ? items.get(i + 1) : items.get(i);
  }

  @Override public T getItemInDataset(int position) {
    return items.get(position);
  }
}
