/*
 * Gives typed access to layout_addressbook_organ_user: a NiceImageView for a head image and a
 * TextView for a name, inside a LinearLayout root. Both inflate overloads end in bind. bind can
 * also be called on a root inflated elsewhere, as long as it contains both IDs. bind checks
 * nivHeadImage before tvName and fails on the first one absent.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.wigget.NiceImageView;

public final class LayoutAddressbookOrganUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView nivHeadImage;

  @NonNull
  public final TextView tvName;

  private LayoutAddressbookOrganUserBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView nivHeadImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.nivHeadImage = nivHeadImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbookOrganUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressbookOrganUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. The explicit addView below
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_addressbook_organ_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressbookOrganUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.nivHeadImage;
      // findChildViewById searches below the root for the ID and returns null rather than
      // throwing. That null is what lets the check below redirect to the error path.
      NiceImageView nivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (nivHeadImage == null) {
        break missingId;
      }

      // tvName is taken from com.yuanzhi.gjzy.R, unlike nivHeadImage from com.sylanor.R.
      id = com.yuanzhi.gjzy.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutAddressbookOrganUserBinding((LinearLayout) rootView, nivHeadImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
