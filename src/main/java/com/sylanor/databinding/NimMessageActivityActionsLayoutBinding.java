/*
 * Exposes the nim_message_activity_actions_layout tree: a LinearLayout root, with a LinearLayout
 * page indicator and a ViewPager beneath it. bind treats the root itself as actionsLayout. It then
 * finds actions_page_indicator and viewPager by id, throwing with the resource name of whichever
 * is missing first.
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
import androidx.viewpager.widget.ViewPager;

import com.sylanor.R;

public final class NimMessageActivityActionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout actionsPageIndicator;

  @NonNull
  public final ViewPager viewPager;

  private NimMessageActivityActionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull LinearLayout actionsPageIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.actionsPageIndicator = actionsPageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityActionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_activity_actions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityActionsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    LinearLayout actionsLayout = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both children exist, and no id is reported.
    int id;
    missingId: {
      id = R.id.actions_page_indicator;
      LinearLayout actionsPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actionsPageIndicator == null) {
        break missingId;
      }

      // The layout id is spelled viewPager rather than in snake case, so R.id.viewPager must keep
      // matching that exact name in the layout.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new NimMessageActivityActionsLayoutBinding((LinearLayout) rootView, actionsLayout,
          actionsPageIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
