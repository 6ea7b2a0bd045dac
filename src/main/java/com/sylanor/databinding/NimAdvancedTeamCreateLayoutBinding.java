/*
 * Binds the nim_advanced_team_create_layout layout, a ScrollView root, to typed fields. One child,
 * team_authentication_layout, is exposed as its own NimAdvancedTeamInfoDividerItemBinding instead
 * of a plain View. The others are two EditTexts and a TeamInfoGridView. inflate inflates the
 * layout and calls bind. bind finds each child, wraps the included one in its binding, and builds
 * this binding only after all lookups succeed. A missing id ends in a NullPointerException that
 * names it.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.business.team.ui.TeamInfoGridView;

public final class NimAdvancedTeamCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the nested binding for the included layout, so its views are reached through this
   * object's fields.
   */
  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout;

  @NonNull
  public final EditText teamIntroduce;

  @NonNull
  public final TeamInfoGridView teamMemberGridView;

  @NonNull
  public final EditText teamName;

  private NimAdvancedTeamCreateLayoutBinding(@NonNull ScrollView rootView,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout,
      @NonNull EditText teamIntroduce, @NonNull TeamInfoGridView teamMemberGridView,
      @NonNull EditText teamName) {
    this.rootView = rootView;
    this.teamAuthenticationLayout = teamAuthenticationLayout;
    this.teamIntroduce = teamIntroduce;
    this.teamMemberGridView = teamMemberGridView;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_advanced_team_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamCreateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The included layout's root is found here by the id it carries in this layout, before the
      // other three children are searched.
      id = R.id.team_authentication_layout;
      View teamAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamAuthenticationLayout == null) {
        break missingId;
      }
      // Binding the included view happens right after it is found, so a failure inside this nested
      // bind stops this bind before team_introduce is searched.
      NimAdvancedTeamInfoDividerItemBinding binding_teamAuthenticationLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAuthenticationLayout);

      id = R.id.team_introduce;
      EditText teamIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (teamIntroduce == null) {
        break missingId;
      }

      id = R.id.team_member_grid_view;
      TeamInfoGridView teamMemberGridView = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberGridView == null) {
        break missingId;
      }

      id = R.id.team_name;
      EditText teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. The nested binding, not the raw
      // view, is what gets stored.
      return new NimAdvancedTeamCreateLayoutBinding((ScrollView) rootView,
          binding_teamAuthenticationLayout, teamIntroduce, teamMemberGridView, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
