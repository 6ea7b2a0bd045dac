package com.cg.baseproject.view.nicespinner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Drop-down list of a spinner: the entry at selectedIndex is the one shown in the spinner itself,
 * so subclasses leave it out of getCount/getItem. Each row is a text line in textColor over
 * backgroundSelector, its text passed through spinnerTextFormatter.
 */
public abstract class NiceSpinnerBaseAdapter<T> extends BaseAdapter {

  protected final Context context;
  protected int selectedIndex;
  private final int textColor;
  private final int backgroundSelector;
  private final SpinnerTextFormatter spinnerTextFormatter;

  NiceSpinnerBaseAdapter(Context context, int textColor, int backgroundSelector,
      SpinnerTextFormatter spinnerTextFormatter) {
    this.context = context;
    this.textColor = textColor;
    this.backgroundSelector = backgroundSelector;
    this.spinnerTextFormatter = spinnerTextFormatter;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    TextView textView;
    // Only TextViews are reused, and only this method creates them, so the styling below is set
    // once, at creation.
    if (convertView instanceof TextView) {
      textView = (TextView) convertView;
    } else {
      textView = new TextView(context);
      // 12dp of padding, e.g. 24px at density 2.0.
      int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
      textView.setPadding(padding, padding, padding, padding);
      textView.setGravity(Gravity.CENTER_VERTICAL);
      textView.setTextColor(textColor);
      // 0 means no background resource.
      if (backgroundSelector != 0) {
        textView.setBackgroundResource(backgroundSelector);
      }
    }
    // position counts the drop-down's entries as getItem sees them; a null item shows as "null"
    // before formatting.
    textView.setText(spinnerTextFormatter.format(String.valueOf(getItem(position))));
    return textView;
  }

  @Override public long getItemId(int position) {
    // Positions serve as ids.
    return position;
  }

  public abstract T getItemInDataset(int position);

  @Override public abstract T getItem(int position);

  @Override public abstract int getCount();
}
