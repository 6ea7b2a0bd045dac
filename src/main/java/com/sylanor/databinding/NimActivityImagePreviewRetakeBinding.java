/*
 * Binds the nim_activity_image_preview_retake layout: a RelativeLayout root holding two
 * ImageViews, a ViewPagerFixed and an included top bar. Both inflate overloads end in bind, which
 * resolves the children in order and throws naming the first id missing. The top bar view is
 * passed to NimIncludeTopBarSelectBinding.bind, whose own checks run before this binding is built,
 * and content is the root itself.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.media.imagepicker.view.ViewPagerFixed;

public final class NimActivityImagePreviewRetakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView retake;

  /**
   * Nested binding over the included top_bar view, sharing its type with the image preview
   * layout's top bar.
   */
  @NonNull
  public final NimIncludeTopBarSelectBinding topBar;

  @NonNull
  public final ViewPagerFixed viewpager;

  private NimActivityImagePreviewRetakeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnOk, @NonNull RelativeLayout content, @NonNull ImageView retake,
      @NonNull NimIncludeTopBarSelectBinding topBar, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.content = content;
    this.retake = retake;
    this.topBar = topBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImagePreviewRetakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImagePreviewRetakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the root itself comes back; attaching happens below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_activity_image_preview_retake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImagePreviewRetakeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // btn_ok is typed ImageView in this layout, while the image preview layout binds the same id
      // as a TextView; the generic cast here throws ClassCastException if this layout's view under
      // that id is not an ImageView.
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // content is the root under a second name, so this step cannot break out and id still holds
      // btn_ok's id.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.retake;
      ImageView retake = ViewBindings.findChildViewById(rootView, id);
      if (retake == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // A missing child inside the include makes this nested bind throw its own exception, which
      // propagates straight out of this method.
      NimIncludeTopBarSelectBinding binding_topBar = NimIncludeTopBarSelectBinding.bind(topBar);

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast root is passed as both rootView and content, so both fields refer to the same
      // RelativeLayout.
      return new NimActivityImagePreviewRetakeBinding((RelativeLayout) rootView, btnOk, content,
          retake, binding_topBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
