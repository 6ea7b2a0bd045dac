/*
 * Binds the nim_message_item_name_layout layout, whose root is itself a TextView, so the binding's
 * one field and its root are the same view. Both inflate methods end in bind, which checks the
 * view for null and casts it.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylanor.R;

public final class NimMessageItemNameLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as the private root; setting text through either reference changes one view.
   */
  @NonNull
  public final TextView textViewName;

  private NimMessageItemNameLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only resolves the root's layout attributes; a true attachToParent then adds the view,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.nim_message_item_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemNameLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check because there is no child lookup; casting null would otherwise succeed
    // and store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView textViewName = (TextView) rootView;

    return new NimMessageItemNameLayoutBinding((TextView) rootView, textViewName);
  }
}
