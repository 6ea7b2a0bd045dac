/*
 * Wraps the nim_message_item_change_status layout, whose FrameLayout root has no bound children,
 * so the binding carries only that root.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylanor.R;

public final class NimMessageItemChangeStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NimMessageItemChangeStatusBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only to resolve the root's layout attributes; adding the view happens below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_message_item_change_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemChangeStatusBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this is the only guard against null; a null would
    // otherwise pass the cast below unnoticed, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout fails here with ClassCastException.
    return new NimMessageItemChangeStatusBinding((FrameLayout) rootView);
  }
}
