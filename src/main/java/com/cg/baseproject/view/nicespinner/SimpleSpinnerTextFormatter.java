package com.cg.baseproject.view.nicespinner;

import android.text.Spannable;
import android.text.SpannableString;

/**
 * Default {@link SpinnerTextFormatter} that returns the text unchanged.
 */
public class SimpleSpinnerTextFormatter implements SpinnerTextFormatter {
  @Override public Spannable format(String text) {
    // No spans are added, so the text shows as given.
    return new SpannableString(text);
  }
}
