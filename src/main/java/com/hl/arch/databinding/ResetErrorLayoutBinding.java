/*
 * Binds reset_error_layout, whose RelativeLayout root is also exposed as resetLayout, plus its one
 * TextView. It is used on its own through inflate, or as the errorLayout include that
 * ActivityBaseMvpBinding binds.
 */
package com.hl.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.arch.R;

public final class ResetErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * resetLayout and rootView are the same view.
   */
  @NonNull
  public final RelativeLayout resetLayout;

  @NonNull
  public final TextView resetTextView;

  private ResetErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout resetLayout, @NonNull TextView resetTextView) {
    this.rootView = rootView;
    this.resetLayout = resetLayout;
    this.resetTextView = resetTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetErrorLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The root needs no lookup, so only the text view can reach the missing-view path. A root of
      // another type throws ClassCastException.
      RelativeLayout resetLayout = (RelativeLayout) rootView;

      id = R.id.reset_textView;
      TextView resetTextView = ViewBindings.findChildViewById(rootView, id);
      if (resetTextView == null) {
        break missingId;
      }

      return new ResetErrorLayoutBinding((RelativeLayout) rootView, resetLayout, resetTextView);
    }
    // id is always assigned before the only break, so the message names the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
