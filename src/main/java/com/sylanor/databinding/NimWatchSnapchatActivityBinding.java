/*
 * Binds the nim_watch_snapchat_activity layout, a FrameLayout root holding one required
 * MultiTouchZoomableImageView. The inflate overloads build the tree and hand it to bind. bind
 * looks up watch_image_view and exposes the root a second time as watchPictureActivityLayout; if
 * the image view is absent, it throws NullPointerException with the resource name.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.imageview.MultiTouchZoomableImageView;

public final class NimWatchSnapchatActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultiTouchZoomableImageView watchImageView;

  /**
   * Same FrameLayout as getRoot returns, not a nested container.
   */
  @NonNull
  public final FrameLayout watchPictureActivityLayout;

  private NimWatchSnapchatActivityBinding(@NonNull FrameLayout rootView,
      @NonNull MultiTouchZoomableImageView watchImageView,
      @NonNull FrameLayout watchPictureActivityLayout) {
    this.rootView = rootView;
    this.watchImageView = watchImageView;
    this.watchPictureActivityLayout = watchPictureActivityLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchSnapchatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchSnapchatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params; attachToParent true with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.nim_watch_snapchat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchSnapchatActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.watch_image_view;
      MultiTouchZoomableImageView watchImageView = ViewBindings.findChildViewById(rootView, id);
      if (watchImageView == null) {
        break missingId;
      }

      // Cast rather than looked up, so no missing-id branch follows; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout watchPictureActivityLayout = (FrameLayout) rootView;

      return new NimWatchSnapchatActivityBinding((FrameLayout) rootView, watchImageView,
          watchPictureActivityLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when watch_image_view is missing, since it is the sole lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
