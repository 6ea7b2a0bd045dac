/*
 * Gives typed references to the views of the nim_advanced_team_nickname_activity layout, among
 * them an EditText. inflate inflates the layout unattached, optionally adds it to a parent, and
 * calls bind. bind finds the app bar, the edit text and the toolbar by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylanor.R;

public final class NimAdvancedTeamNicknameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final EditText regularTeamNickname;

  @NonNull
  public final Toolbar toolbar;

  private NimAdvancedTeamNicknameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout background,
      @NonNull EditText regularTeamNickname, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.regularTeamNickname = regularTeamNickname;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nim_advanced_team_nickname_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamNicknameActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // background is not looked up: it is the root view cast to LinearLayout. It is therefore the
      // same object that getRoot returns, and it can never cause a missing-id error.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.regular_team_nickname;
      EditText regularTeamNickname = ViewBindings.findChildViewById(rootView, id);
      if (regularTeamNickname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would already have failed at the background cast, unless
      // a missing app_bar_layout caused the throw first.
      return new NimAdvancedTeamNicknameActivityBinding((LinearLayout) rootView, appBarLayout,
          background, regularTeamNickname, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
