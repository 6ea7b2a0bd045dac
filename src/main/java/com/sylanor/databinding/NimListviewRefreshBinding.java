/*
 * Wraps the nim_listview_refresh layout, whose LinearLayout root contains a single ProgressBar, in
 * a holder that exposes that indicator. inflate builds the view tree and delegates to bind. bind
 * throws unless the refresh_loading_indicator id is found below the root.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimListviewRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar refreshLoadingIndicator;

  private NimListviewRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar refreshLoadingIndicator) {
    this.rootView = rootView;
    this.refreshLoadingIndicator = refreshLoadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimListviewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and without a parent; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimListviewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_listview_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimListviewRefreshBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.refresh_loading_indicator;
      ProgressBar refreshLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoadingIndicator == null) {
        break missingId;
      }

      return new NimListviewRefreshBinding((LinearLayout) rootView, refreshLoadingIndicator);
    }
    // This line is reached only through the break, so id is the indicator's id, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
