/*
 * Binds the view_auto_hide layout into an existing container and exposes its one ImageView,
 * switchScreenView. inflate attaches the layout's views directly to parent and then binds parent
 * itself, so getRoot returns the caller's container rather than a new view.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

import java.util.Objects;

public final class ViewAutoHideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView switchScreenView;

  private ViewAutoHideBinding(@NonNull View rootView, @NonNull ImageView switchScreenView) {
    this.rootView = rootView;
    this.switchScreenView = switchScreenView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent} and binds the parent; {@code parent} must not be
   * {@code null}.
   */
  @NonNull
  public static ViewAutoHideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException naming "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_auto_hide, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAutoHideBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.switch_screen_view;
    ImageView switchScreenView = ViewBindings.findChildViewById(rootView, id);
    // With a single view there is no labeled block; the missing-id exception is thrown directly.
    if (switchScreenView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewAutoHideBinding(rootView, switchScreenView);
  }
}
