/*
 * Gives typed access to the views of the nim_team_info_activity layout under a LinearLayout root,
 * including a nested binding for an included divider item. inflate creates the views and passes
 * the root to bind, which resolves each id in a fixed order. For settings_item_name, bind finds
 * the included root and wraps it with NimTeamInfoDividerItemBinding.bind, so that item's own views
 * are checked too. Any absent view makes bind throw, naming the id, and the resulting fields never
 * change.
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

import com.google.android.material.appbar.AppBarLayout;
import com.sylanor.R;
import com.sylanor.wigget.CustomToolBar;
import com.sylanor.yunxin.uikit.business.team.ui.TeamInfoGridView;

public final class NimTeamInfoActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView quitTeam;

    /**
     * Holds a whole binding rather than a view: the included layout's root and its two text views
     * are reached through getRoot and its public fields.
     */
    @NonNull
    public final NimTeamInfoDividerItemBinding settingsItemName;

    @NonNull
    public final TeamInfoGridView teamMembersGridView;

    @NonNull
    public final LinearLayout toggleLayout;

    /**
     * Declared as CustomToolBar, so the view at R.id.toolbar must be that class or a subclass.
     * Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomToolBar toolbar;

    private NimTeamInfoActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView quitTeam,
            @NonNull NimTeamInfoDividerItemBinding settingsItemName,
            @NonNull TeamInfoGridView teamMembersGridView, @NonNull LinearLayout toggleLayout,
            @NonNull CustomToolBar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.quitTeam = quitTeam;
        this.settingsItemName = settingsItemName;
        this.teamMembersGridView = teamMembersGridView;
        this.toggleLayout = toggleLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_team_info_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimTeamInfoActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.quit_team;
            TextView quitTeam = ViewBindings.findChildViewById(rootView, id);
            if (quitTeam == null) {
                break missingId;
            }

            id = R.id.settings_item_name;
            // Found as a plain View because it only serves as the root handed to the nested bind
            // below.
            View settingsItemName = ViewBindings.findChildViewById(rootView, id);
            if (settingsItemName == null) {
                break missingId;
            }
            // This runs before the later ids are checked. A divider item missing item_detail or
            // item_title therefore throws from the nested bind with that inner id, even if
            // team_members_grid_view or toolbar are missing too.
            NimTeamInfoDividerItemBinding binding_settingsItemName = NimTeamInfoDividerItemBinding.bind(settingsItemName);

            id = R.id.team_members_grid_view;
            TeamInfoGridView teamMembersGridView = ViewBindings.findChildViewById(rootView, id);
            if (teamMembersGridView == null) {
                break missingId;
            }

            id = R.id.toggle_layout;
            LinearLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
            if (toggleLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new NimTeamInfoActivityBinding((LinearLayout) rootView, appBarLayout, quitTeam,
                    binding_settingsItemName, teamMembersGridView, toggleLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
