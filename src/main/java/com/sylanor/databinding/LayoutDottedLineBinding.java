/*
 * Binds R.layout.layout_dotted_line, which exposes no child views, so the binding holds only its
 * LinearLayout root. inflate creates the view tree, and bind wraps it without any id lookups.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylanor.R;

public final class LayoutDottedLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDottedLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDottedLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDottedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dotted_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDottedLineBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. The cast below then
    // requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDottedLineBinding((LinearLayout) rootView);
  }
}
