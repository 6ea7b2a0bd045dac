/*
 * Gives typed references to the face image, its frame and the sure_collect and sure_face buttons
 * of the activity_face_collection_success_for_h5 layout. inflate builds the view tree and forwards
 * its root to bind, and bind can also take a root inflated elsewhere. It looks up four children in
 * a fixed order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.button.UIKitCommonButton;
import com.sylanor.R;

public final class ActivityFaceCollectionSuccessForH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * sure_collect is the only child id here that ActivityFaceCollectionSuccessBinding does not also
   * look up; face_image, frameLayout and sure_face are shared.
   */
  @NonNull
  public final UIKitCommonButton sureCollect;

  @NonNull
  public final UIKitCommonButton sureFace;

  private ActivityFaceCollectionSuccessForH5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView faceImage, @NonNull FrameLayout frameLayout,
      @NonNull UIKitCommonButton sureCollect, @NonNull UIKitCommonButton sureFace) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.frameLayout = frameLayout;
    this.sureCollect = sureCollect;
    this.sureFace = sureFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCollectionSuccessForH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCollectionSuccessForH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the view is added to parent below only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_face_collection_success_for_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCollectionSuccessForH5Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out lands on the throw with that id,
    // and the lookups stop at the first view not found.
    missingId: {
      id = R.id.face_image;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, R.id.face_image);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.sure_collect;
      UIKitCommonButton sureCollect = ViewBindings.findChildViewById(rootView, R.id.sure_collect);
      if (sureCollect == null) {
        break missingId;
      }

      id = R.id.sure_face;
      UIKitCommonButton sureFace = ViewBindings.findChildViewById(rootView, R.id.sure_face);
      if (sureFace == null) {
        break missingId;
      }

      return new ActivityFaceCollectionSuccessForH5Binding((ConstraintLayout) rootView, faceImage,
          frameLayout, sureCollect, sureFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
