/*
 * Binds the layout_addressbook_char layout, whose LinearLayout root holds a single TextView
 * reached through tvChar. inflate creates the view tree and calls bind. bind looks up tvChar by ID
 * and either returns a new binding or throws a NullPointerException naming the missing ID.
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

public final class LayoutAddressbookCharBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChar;

  private LayoutAddressbookCharBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChar) {
    this.rootView = rootView;
    this.tvChar = tvChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbookCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressbookCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false through the one-argument overload. When it is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_addressbook_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressbookCharBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvChar;
      TextView tvChar = ViewBindings.findChildViewById(rootView, id);
      if (tvChar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since getRoot() is declared to return that type; any
      // other root fails this cast.
      return new LayoutAddressbookCharBinding((LinearLayout) rootView, tvChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
