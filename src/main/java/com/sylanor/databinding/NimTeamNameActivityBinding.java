/*
 * Holds typed references into the nim_team_name_activity layout, built either by inflating that
 * layout or by binding an existing tree. bind resolves app_bar_layout, discussion_name and toolbar
 * by id and stops with a NullPointerException that names the first missing one. It reuses the root
 * itself as the background view.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylanor.R;
import com.sylanor.wigget.CustomToolBar;

public final class NimTeamNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final EditText discussionName;

  @NonNull
  public final CustomToolBar toolbar;

  private NimTeamNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout background,
      @NonNull EditText discussionName, @NonNull CustomToolBar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.discussionName = discussionName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.nim_team_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamNameActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup here: the background entry is the root view cast to LinearLayout, so it can
      // never be missing, and a root of another type throws ClassCastException.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.discussion_name;
      EditText discussionName = ViewBindings.findChildViewById(rootView, id);
      if (discussionName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimTeamNameActivityBinding((LinearLayout) rootView, appBarLayout, background,
          discussionName, toolbar);
    }
    // For the id left from the failed lookup, e.g. R.id.discussion_name, the message ends in that
    // resource's package:id/discussion_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
