/*
 * Wraps the popup_home_more layout, whose LinearLayout root holds a single RecyclerView that
 * callers reach through popMoreMenuRv. Both inflate overloads end in bind, which looks up that one
 * child and throws a NullPointerException naming its id when it is absent.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class PopupHomeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the list view found by the pop_more_menu_rv id among the root's descendants. Callers
   * set its adapter and layout manager, since this class sets neither.
   */
  @NonNull
  public final RecyclerView popMoreMenuRv;

  private PopupHomeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popMoreMenuRv) {
    this.rootView = rootView;
    this.popMoreMenuRv = popMoreMenuRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pop_more_menu_rv;
      RecyclerView popMoreMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (popMoreMenuRv == null) {
        break missingId;
      }

      // The cast assumes that the hierarchy handed to bind has a LinearLayout root, matching the
      // type getRoot declares; any other root type throws ClassCastException here.
      return new PopupHomeMoreBinding((LinearLayout) rootView, popMoreMenuRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
