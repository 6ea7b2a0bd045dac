/*
 * Binds the nim_recent_contacts layout: a FrameLayout root that holds an empty-state text view and
 * a RecyclerView. The root is exposed twice, through getRoot and as messagesListLayout, and both
 * are the same object. bind resolves emptyBg, then takes the root as messagesListLayout, then
 * resolves recycler_view, and throws NullPointerException naming the first id it cannot find.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimRecentContactsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView emptyBg;

    @NonNull
    public final FrameLayout messagesListLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so the only source of instances is bind after its lookups succeed.
     */
    private NimRecentContactsBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyBg,
            @NonNull FrameLayout messagesListLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyBg = emptyBg;
        this.messagesListLayout = messagesListLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params only, and attaching is done below. attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.nim_recent_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimRecentContactsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.emptyBg;
            TextView emptyBg = ViewBindings.findChildViewById(rootView, id);
            if (emptyBg == null) {
                break missingId;
            }

            // No lookup here: the list layout is the root itself. This cast throws
            // ClassCastException when the root is not a FrameLayout, before recycler_view is even
            // searched.
            FrameLayout messagesListLayout = (FrameLayout) rootView;

            id = R.id.recycler_view;
            // If the RecyclerView is missing but emptyBg is present, recycler_view is reported. If
            // both are missing, emptyBg is reported, since it is checked first.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new NimRecentContactsBinding((FrameLayout) rootView, emptyBg,
                    messagesListLayout, recyclerView);
        }
        // getResourceName turns the failed id into its full name, so the message reads like
        // "Missing required view with ID: package:id/recycler_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
