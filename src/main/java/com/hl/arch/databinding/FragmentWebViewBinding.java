/*
 * Binds the fragment_web_view layout to its LinearLayout root, a ProgressWebView and two
 * FrameLayouts. inflate creates the tree and passes it to bind. bind looks up the three children
 * in order and stops at the first one missing, throwing a NullPointerException with that view's
 * resource name.
 */
package com.hl.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.arch.R;
import com.hl.uikit.ProgressWebView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWebView progressWebView;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final FrameLayout videoLayout;

  private FragmentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWebView progressWebView, @NonNull FrameLayout toolbarLayout,
      @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.progressWebView = progressWebView;
    this.toolbarLayout = toolbarLayout;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true the parent must be non-null, since the view is
    // added to it by hand.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the web view
      // is checked first, then the toolbar layout, then the video layout.
      id = R.id.progress_webView;
      ProgressWebView progressWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressWebView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentWebViewBinding((LinearLayout) rootView, progressWebView, toolbarLayout,
          videoLayout);
    }
    // Only the first missing id reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
