/*
 * Holds typed references to the LinearLayout root of R.layout.layout_date_spinner and to its four
 * child views: a HorizontalChooseView and three TextViews. Both inflate overloads pass the new
 * view tree to bind. bind finds every child by id once, so callers read the public fields instead
 * of calling findViewById again. A binding is only built when all four views are found; otherwise
 * bind throws before the constructor runs.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.HorizontalChooseView;
import com.sylanor.R;

public final class LayoutDateSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalChooseView chooseView;

  @NonNull
  public final TextView spinnerDateSure;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private LayoutDateSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalChooseView chooseView, @NonNull TextView spinnerDateSure,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.chooseView = chooseView;
    this.spinnerDateSure = spinnerDateSure;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_date_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a null result breaks out with id
    // holding exactly that view's id, and only the first missing view is reported. For example, if
    // chooseView is found but spinner_date_sure is not, the block exits at that check and the
    // message names spinner_date_sure.
    missingId: {
      id = R.id.chooseView;
      HorizontalChooseView chooseView = ViewBindings.findChildViewById(rootView, id);
      if (chooseView == null) {
        break missingId;
      }

      id = R.id.spinner_date_sure;
      TextView spinnerDateSure = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDateSure == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDateSpinnerBinding((LinearLayout) rootView, chooseView, spinnerDateSure,
          tvEndTime, tvStartTime);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
