/*
 * Binds the nim_recent_contact_list_item_load_more row, a RelativeLayout holding a top line view
 * and a load-more text view. inflate builds the row and passes it to bind. bind finds top_line and
 * then tv_load_more under the root, and throws NullPointerException with the resource name of the
 * first one absent.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimRecentContactListItemLoadMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvLoadMore;

    /**
     * Private, so instances exist only after bind has found both children.
     */
    private NimRecentContactListItemLoadMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull View topLine, @NonNull TextView tvLoadMore) {
        this.rootView = rootView;
        this.topLine = topLine;
        this.tvLoadMore = tvLoadMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimRecentContactListItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimRecentContactListItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the row layout params from parent without adding
        // it. The addView below adds it only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.nim_recent_contact_list_item_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimRecentContactListItemLoadMoreBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.top_line;
            // topLine is typed View, so any widget carrying this id is accepted.
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_load_more;
            TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadMore == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new NimRecentContactListItemLoadMoreBinding((RelativeLayout) rootView, topLine,
                    tvLoadMore);
        }
        // Reached only by a break, when id is the last id tried, the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
