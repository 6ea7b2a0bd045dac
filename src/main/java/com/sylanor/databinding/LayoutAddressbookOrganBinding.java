/*
 * Binds layout_addressbook_organ, a LinearLayout root with a RecyclerEmptyView list and a TextView
 * for a name. The two inflate overloads funnel into bind, which resolves revChild and then
 * tvOrganName by ID. The first absent view aborts the bind with a NullPointerException carrying
 * that view's resource name. The result holds final references to the root and both children.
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

import com.cg.baseproject.view.RecyclerEmptyView;
import com.sylanor.R;

public final class LayoutAddressbookOrganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerEmptyView revChild;

  @NonNull
  public final TextView tvOrganName;

  private LayoutAddressbookOrganBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerEmptyView revChild, @NonNull TextView tvOrganName) {
    this.rootView = rootView;
    this.revChild = revChild;
    this.tvOrganName = tvOrganName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbookOrganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressbookOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters from that
    // parent. The separate addView then attaches it when requested.
    View root = inflater.inflate(R.layout.layout_addressbook_organ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressbookOrganBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If revChild is missing, id still holds its ID when the block exits. The error then names
      // revChild, and tvOrganName is never looked up.
      id = R.id.revChild;
      RecyclerEmptyView revChild = ViewBindings.findChildViewById(rootView, id);
      if (revChild == null) {
        break missingId;
      }

      id = R.id.tvOrganName;
      TextView tvOrganName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganName == null) {
        break missingId;
      }

      return new LayoutAddressbookOrganBinding((LinearLayout) rootView, revChild, tvOrganName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
