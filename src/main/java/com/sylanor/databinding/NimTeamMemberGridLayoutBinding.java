/*
 * Gives typed access to an app bar, a team grid and a toolbar under the LinearLayout root of the
 * nim_team_member_grid_layout layout. inflate creates the views and passes the root to bind, which
 * resolves the three ids in order and either builds the binding or throws naming the first missing
 * id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.business.team.ui.TeamInfoGridView;

public final class NimTeamMemberGridLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TeamInfoGridView teamMemberGrid;

    /**
     * Declared as the androidx Toolbar, whereas NimTeamInfoActivityBinding types the same
     * R.id.toolbar as CustomToolBar. Each binding only requires the view in its own layout to
     * match its own declared type.
     */
    @NonNull
    public final Toolbar toolbar;

    private NimTeamMemberGridLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TeamInfoGridView teamMemberGrid,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.teamMemberGrid = teamMemberGrid;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimTeamMemberGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; attaching happens through addView only when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static NimTeamMemberGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_team_member_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimTeamMemberGridLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.team_member_grid;
            TeamInfoGridView teamMemberGrid = ViewBindings.findChildViewById(rootView, id);
            if (teamMemberGrid == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // If a view with this id is not a Toolbar, the implicit cast fails here with
            // ClassCastException rather than the missing-view exception.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new NimTeamMemberGridLayoutBinding((LinearLayout) rootView, appBarLayout,
                    teamMemberGrid, toolbar);
        }
        // Only reached via a break, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
