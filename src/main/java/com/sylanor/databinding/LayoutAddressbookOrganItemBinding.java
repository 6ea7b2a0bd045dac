/*
 * Wraps layout_addressbook_organ_item, exposing a flag ImageView and a name TextView beneath a
 * LinearLayout root. inflate builds the view and delegates to bind. bind fetches ivFlag and then
 * tvName by ID and constructs the binding only if both exist. If a child is missing, it converts
 * the remembered ID to a resource name and throws a NullPointerException.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class LayoutAddressbookOrganItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvName;

  private LayoutAddressbookOrganItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbookOrganItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root is returned unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressbookOrganItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_addressbook_organ_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressbookOrganItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // ivFlag uses com.sylanor.R, while tvName below uses com.yuanzhi.gjzy.R, so both sets must
      // define their IDs.
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when both lookups returned non-null, which keeps the constructor's
      // @NonNull parameters true. The root cast requires a LinearLayout root.
      return new LayoutAddressbookOrganItemBinding((LinearLayout) rootView, ivFlag, tvName);
    }
    // id holds the last ID attempted, which is the one that failed. For example, it is tvName's ID
    // if ivFlag was found but tvName was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
