/*
 * Wraps the nim_custom_dialog_list_item layout, whose whole content is a single TextView root, so
 * bind does no child lookups: it only null-checks and casts the given view.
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

public final class NimCustomDialogListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since the layout's root is the text view itself.
   */
  @NonNull
  public final TextView customDialogTextView;

  private NimCustomDialogListItemBinding(@NonNull TextView rootView,
      @NonNull TextView customDialogTextView) {
    this.rootView = rootView;
    this.customDialogTextView = customDialogTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimCustomDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimCustomDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; otherwise the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.nim_custom_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimCustomDialogListItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and the
    // binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view type other than TextView.
    TextView customDialogTextView = (TextView) rootView;

    return new NimCustomDialogListItemBinding((TextView) rootView, customDialogTextView);
  }
}
