/*
 * Gives typed references to the back image, fragment container and title bar of the
 * activity_find_password layout. inflate builds the view tree and forwards its root to bind. bind
 * looks up the three children in order and throws a NullPointerException naming the first missing
 * id if any lookup fails. The children are found through ids from three different R classes, so
 * each id must match the value the layout uses.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityFindPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView below runs just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back's id comes from com.hl.arch.R, a third resource class next to the two used below.
      id = com.hl.arch.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, com.hl.arch.R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      // rlTitle uses com.yuanzhi.gjzy.R while fragment_container uses com.sylanor.R.
      id = com.yuanzhi.gjzy.R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, com.yuanzhi.gjzy.R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a LinearLayout root.
      return new ActivityFindPasswordBinding((LinearLayout) rootView, back, fragmentContainer,
          rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
