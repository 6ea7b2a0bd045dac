/*
 * Wraps the activity_friend_select layout, whose one required child is a RecyclerView. inflate
 * builds the view tree and forwards its root to bind, which returns a binding when the list is
 * found and otherwise throws a NullPointerException naming its id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityFriendSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityFriendSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView below runs just when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from com.yuanzhi.gjzy.R, not com.sylanor.R.
      id = com.yuanzhi.gjzy.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, com.yuanzhi.gjzy.R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException is thrown.
      return new ActivityFriendSelectBinding((ConstraintLayout) rootView, recyclerview);
    }
    // Reached only through the break; the message carries the resource name of the recyclerview
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
