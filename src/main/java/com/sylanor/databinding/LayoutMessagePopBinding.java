/*
 * Binds R.layout.layout_message_pop, holding its LinearLayout root and two LinearLayout children,
 * llGroup and llScan. Inflation hands the new tree to bind, which resolves llGroup first and then
 * llScan. The binding is built only when both are found; otherwise a NullPointerException names
 * the first missing id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class LayoutMessagePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llScan;

  private LayoutMessagePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llScan) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.llScan = llScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessagePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root is added at most once, by the addView below. With
    // attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessagePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If llGroup is absent, the block exits before llScan is searched, so a layout missing both
    // views reports llGroup.
    missingId: {
      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llScan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      return new LayoutMessagePopBinding((LinearLayout) rootView, llGroup, llScan);
    }
    // id here is the id of the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
