/*
 * Binds R.layout.message_history_activity, whose LinearLayout root contains an AppBarLayout, a
 * CustomToolBar, a FrameLayout and a RecyclerView, to typed fields. Both inflate overloads inflate
 * the layout and hand the root to bind, which looks up four children in a fixed order and throws
 * on the first one missing. The root is exposed twice, through getRoot and as
 * messageActivityLayout, which refer to the same object.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylanor.R;
import com.sylanor.wigget.CustomToolBar;

public final class MessageHistoryActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Same LinearLayout instance as rootView; bind fills it from the root, not from a lookup.
     */
    @NonNull
    public final LinearLayout messageActivityLayout;

    @NonNull
    public final FrameLayout messageActivityListViewContainer;

    @NonNull
    public final RecyclerView messageListView;

    @NonNull
    public final CustomToolBar toolbar;

    private MessageHistoryActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout messageActivityLayout,
            @NonNull FrameLayout messageActivityListViewContainer,
            @NonNull RecyclerView messageListView, @NonNull CustomToolBar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.messageActivityLayout = messageActivityLayout;
        this.messageActivityListViewContainer = messageActivityListViewContainer;
        this.messageListView = messageListView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the only attach is the addView below, done when attachToParent
        // is true; that path needs a non-null parent.
        View root = inflater.inflate(R.layout.message_history_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageHistoryActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // messageActivityLayout is the root itself, so it needs no lookup and cannot be
            // missing; the cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout messageActivityLayout = (LinearLayout) rootView;

            // Lookup order decides the error: if the app bar is present but both the container and
            // messageListView are missing, the message names message_activity_list_view_container.
            id = R.id.message_activity_list_view_container;
            FrameLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageActivityListViewContainer == null) {
                break missingId;
            }

            id = R.id.messageListView;
            RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
            if (messageListView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView goes in twice, once as the root and once as messageActivityLayout.
            return new MessageHistoryActivityBinding((LinearLayout) rootView, appBarLayout,
                    messageActivityLayout, messageActivityListViewContainer, messageListView,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
