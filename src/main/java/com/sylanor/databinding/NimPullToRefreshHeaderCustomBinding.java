/*
 * Binds the loading view and inner frame of nim_pull_to_refresh_header_custom onto a parent that
 * receives them. Unlike a binding that owns its root, inflate adds the layout's views into the
 * given parent and then binds that parent, so getRoot returns the caller's parent rather than a
 * newly inflated view. bind finds custom_loading and then fl_inner, and throws
 * NullPointerException with the name of the first one missing.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.ptr2.LoadingView;

import java.util.Objects;

public final class NimPullToRefreshHeaderCustomBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LoadingView customLoading;

    @NonNull
    public final FrameLayout flInner;

    /**
     * rootView is typed View, so the parent passed in may be any view type.
     */
    private NimPullToRefreshHeaderCustomBinding(@NonNull View rootView,
            @NonNull LoadingView customLoading, @NonNull FrameLayout flInner) {
        this.rootView = rootView;
        this.customLoading = customLoading;
        this.flInner = flInner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NimPullToRefreshHeaderCustomBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails before inflating when parent is null, with the message "parent", since the
        // inflated views must be added to it.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent, which is why bind runs
        // on parent below.
        inflater.inflate(R.layout.nim_pull_to_refresh_header_custom, parent);
        return bind(parent);
    }

    @NonNull
    public static NimPullToRefreshHeaderCustomBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.custom_loading;
            LoadingView customLoading = ViewBindings.findChildViewById(rootView, id);
            if (customLoading == null) {
                break missingId;
            }

            id = R.id.fl_inner;
            FrameLayout flInner = ViewBindings.findChildViewById(rootView, id);
            if (flInner == null) {
                break missingId;
            }

            // The root is stored without a cast, so no root type can cause ClassCastException
            // here.
            return new NimPullToRefreshHeaderCustomBinding(rootView, customLoading, flInner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
