/*
 * Wraps the nim_contacts_count_item layout, a RelativeLayout root holding one required TextView,
 * in a binding whose inflate overloads both end in bind. bind looks up that text view below the
 * root and throws a NullPointerException naming the id when it is absent, so a returned binding
 * never holds a null field.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimContactsCountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactCountText;

  private NimContactsCountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactCountText) {
    this.rootView = rootView;
    this.contactCountText = contactCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next so the bound layout root can
    // still be returned. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_contacts_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsCountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactCountText;
      TextView contactCountText = ViewBindings.findChildViewById(rootView, id);
      if (contactCountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new NimContactsCountItemBinding((RelativeLayout) rootView, contactCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
