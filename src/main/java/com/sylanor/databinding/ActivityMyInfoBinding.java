/*
 * Binds a FrameLayout, an image view and a TextView from the activity_my_info layout to typed
 * fields under a LinearLayout root. inflate creates the views and calls bind. bind resolves
 * fl_head, nivHead and user_name in that order. It stops at the first one absent and throws with
 * its resource name; otherwise it returns a binding that holds all three and the root.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.wigget.NiceImageView;

public final class ActivityMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final NiceImageView nivHead;

  @NonNull
  public final TextView userName;

  private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull NiceImageView nivHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.nivHead = nivHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens inside the inflater, so the root itself is returned. When a parent is
    // given, the root takes its layout parameters from it.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. After a break, id therefore identifies the first
    // missing child; if only user_name is missing, the two earlier lookups succeed and user_name
    // is reported.
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.nivHead;
      NiceImageView nivHead = ViewBindings.findChildViewById(rootView, id);
      if (nivHead == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null views. The root must be a
      // LinearLayout for the cast.
      return new ActivityMyInfoBinding((LinearLayout) rootView, flHead, nivHead, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
