/*
 * Gives typed references to the face image, its frame and the two buttons of the
 * activity_face_collection_success layout. The inflate overloads create the view tree and pass its
 * root to bind, which can also be called on a root inflated elsewhere. bind looks up four children
 * by id in order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ActivityFaceCollectionSuccessBinding implements ViewBinding {
  /**
   * Root of the layout, handed back by getRoot; bind casts it to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final UIKitCommonButton reCollectFace;

  @NonNull
  public final UIKitCommonButton sureFace;

  private ActivityFaceCollectionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView faceImage, @NonNull FrameLayout frameLayout,
      @NonNull UIKitCommonButton reCollectFace, @NonNull UIKitCommonButton sureFace) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.frameLayout = frameLayout;
    this.reCollectFace = reCollectFace;
    this.sureFace = sureFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent;
    // addView below runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_collection_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCollectionSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup last tried, so a break leaves the block and the throw reports
    // that view; for example, if face_image and frameLayout are present but re_collect_face is
    // missing, the message names re_collect_face.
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

      id = R.id.re_collect_face;
      UIKitCommonButton reCollectFace = ViewBindings.findChildViewById(rootView, R.id.re_collect_face);
      if (reCollectFace == null) {
        break missingId;
      }

      id = R.id.sure_face;
      UIKitCommonButton sureFace = ViewBindings.findChildViewById(rootView, R.id.sure_face);
      if (sureFace == null) {
        break missingId;
      }

      return new ActivityFaceCollectionSuccessBinding((ConstraintLayout) rootView, faceImage,
          frameLayout, reCollectFace, sureFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
