/*
 * Binds layout_addressbook_user, a LinearLayout root containing a RecyclerEmptyView list and a
 * TextView held as tvChar. The inflate overloads inflate the layout, optionally attach it, and
 * pass the root to bind. bind resolves revChild and then tvChar and builds the binding. Any
 * missing child stops bind with a NullPointerException naming its resource.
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

public final class LayoutAddressbookUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerEmptyView revChild;

  @NonNull
  public final TextView tvChar;

  private LayoutAddressbookUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerEmptyView revChild, @NonNull TextView tvChar) {
    this.rootView = rootView;
    this.revChild = revChild;
    this.tvChar = tvChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbookUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so attaching is never
    // attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressbookUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_addressbook_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressbookUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.revChild;
      RecyclerEmptyView revChild = ViewBindings.findChildViewById(rootView, id);
      if (revChild == null) {
        break missingId;
      }

      // This is only reached after revChild was found. If tvChar is absent, id now holds tvChar's
      // ID and the thrown message names it.
      id = R.id.tvChar;
      TextView tvChar = ViewBindings.findChildViewById(rootView, id);
      if (tvChar == null) {
        break missingId;
      }

      return new LayoutAddressbookUserBinding((LinearLayout) rootView, revChild, tvChar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
