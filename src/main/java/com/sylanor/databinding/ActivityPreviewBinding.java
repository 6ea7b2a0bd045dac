/*
 * Caches the views of the activity_preview layout, including the two mode buttons, the preview
 * control view and the window group, behind one object so code can use them directly. inflate
 * creates the layout from R.layout.activity_preview and passes its root to bind. bind looks up
 * nine child ids in a fixed order, starting with autoHideView, and builds the binding only once
 * every lookup succeeds. The first id that cannot be found stops the search and is reported in a
 * NullPointerException, so a partly bound object is never returned.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.hkvideo.ui.preview.PreviewControlView;
import com.sylanor.hkvideo.widget.AutoHideView;
import com.sylanor.hkvideo.widget.window.WindowGroup;

/**
 * Instances are immutable: every field is final, and the private constructor is reached only from
 * bind.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot with its ConstraintLayout type rather than as a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoHideView autoHideView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final NestedScrollView controlLayout;

  @NonNull
  public final TextView modeFourButton;

  @NonNull
  public final TextView modeOneButton;

  @NonNull
  public final PreviewControlView previewControlView;

  @NonNull
  public final Group titleGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WindowGroup windowGroup;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoHideView autoHideView, @NonNull ImageView backImage,
      @NonNull NestedScrollView controlLayout, @NonNull TextView modeFourButton,
      @NonNull TextView modeOneButton, @NonNull PreviewControlView previewControlView,
      @NonNull Group titleGroup, @NonNull TextView titleText, @NonNull WindowGroup windowGroup) {
    this.rootView = rootView;
    this.autoHideView = autoHideView;
    this.backImage = backImage;
    this.controlLayout = controlLayout;
    this.modeFourButton = modeFourButton;
    this.modeOneButton = modeOneButton;
    this.previewControlView = previewControlView;
    this.titleGroup = titleGroup;
    this.titleText = titleText;
    this.windowGroup = windowGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must add getRoot to a parent
    // or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind works on the layout root itself; parent must be
    // non-null whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The order here decides which id is reported: if modeOneButton and titleText are both absent,
    // the break at modeOneButton fires first and its id is the one named.
    missingId: {
      id = R.id.autoHideView;
      AutoHideView autoHideView = ViewBindings.findChildViewById(rootView, id);
      if (autoHideView == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      NestedScrollView controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.modeFourButton;
      TextView modeFourButton = ViewBindings.findChildViewById(rootView, id);
      if (modeFourButton == null) {
        break missingId;
      }

      id = R.id.modeOneButton;
      TextView modeOneButton = ViewBindings.findChildViewById(rootView, id);
      if (modeOneButton == null) {
        break missingId;
      }

      id = R.id.previewControlView;
      PreviewControlView previewControlView = ViewBindings.findChildViewById(rootView, id);
      if (previewControlView == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      Group titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.windowGroup;
      WindowGroup windowGroup = ViewBindings.findChildViewById(rootView, id);
      if (windowGroup == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point, and the cast makes a ConstraintLayout root
      // a requirement of bind itself, not just of inflate.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, autoHideView, backImage,
          controlLayout, modeFourButton, modeOneButton, previewControlView, titleGroup, titleText,
          windowGroup);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name
    // matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
