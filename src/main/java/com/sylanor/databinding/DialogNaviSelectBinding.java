/*
 * Wraps the dialog_navi_select layout, whose LinearLayout root holds three TextViews and a
 * LinearLayout called cancel. Both inflate overloads inflate the layout and delegate to bind,
 * which resolves the four children by id and builds the binding through the private constructor.
 * Lookups run in a fixed order and the first miss stops the rest, so the exception names only that
 * one id.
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

import com.sylanor.R;

public final class DialogNaviSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baidu;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView gaode;

  @NonNull
  public final TextView tencent;

  private DialogNaviSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView baidu,
      @NonNull LinearLayout cancel, @NonNull TextView gaode, @NonNull TextView tencent) {
    this.rootView = rootView;
    this.baidu = baidu;
    this.cancel = cancel;
    this.gaode = gaode;
    this.tencent = tencent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNaviSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNaviSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_navi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNaviSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.baidu;
      TextView baidu = ViewBindings.findChildViewById(rootView, id);
      if (baidu == null) {
        break missingId;
      }

      id = R.id.cancel;
      // cancel is a LinearLayout rather than a TextView. The generic lookup result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gaode;
      TextView gaode = ViewBindings.findChildViewById(rootView, id);
      if (gaode == null) {
        break missingId;
      }

      id = R.id.tencent;
      TextView tencent = ViewBindings.findChildViewById(rootView, id);
      if (tencent == null) {
        break missingId;
      }

      return new DialogNaviSelectBinding((LinearLayout) rootView, baidu, cancel, gaode, tencent);
    }
    // getResourceName turns the int id into its full package, type and entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
