/*
 * Binds the nim_activity_gl_video layout, whose FrameLayout root holds three ImageViews and a
 * GLVideoPlaceholder. Both inflate overloads pass the freshly inflated root to bind, which finds
 * the four children in a fixed order and throws with the resource name of the first one missing. A
 * returned binding therefore always has every field set.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.media.imagepicker.video.GLVideoPlaceholder;

public final class NimActivityGlVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final GLVideoPlaceholder placeholder;

  @NonNull
  public final ImageView retake;

  /**
   * Private, so instances only come from bind after all four lookups succeeded.
   */
  private NimActivityGlVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView confirm, @NonNull GLVideoPlaceholder placeholder,
      @NonNull ImageView retake) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.confirm = confirm;
    this.placeholder = placeholder;
    this.retake = retake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityGlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityGlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nim_activity_gl_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityGlVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // The GLVideoPlaceholder type is enforced by the generic cast at this assignment, so a view
      // of another class under this id throws ClassCastException.
      GLVideoPlaceholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.retake;
      ImageView retake = ViewBindings.findChildViewById(rootView, id);
      if (retake == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type getRoot
      // returns.
      return new NimActivityGlVideoBinding((FrameLayout) rootView, btnBack, confirm, placeholder,
          retake);
    }
    // Holds the id of whichever lookup broke out, e.g. if confirm is missing, btn_back was found
    // and id still holds the confirm id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
