package com.cg.baseproject.view.nicespinner;

import android.text.Spannable;

/**
 * SpinnerTextFormatter Interface.
 * Custom text formatter for the selected item in your spinner.
 */
public interface SpinnerTextFormatter {
  /**
   * Default method which receives the selected text and must return a {@link Spannable} with the
   * custom format.
   *
   * @param text selected text.
   * @return Custom {@link Spannable}.
   */
  public Spannable format(String text);
}
