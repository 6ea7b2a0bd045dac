/*
 * Binds the popup menu layout whose root is a RelativeLayout holding one PopupMenuListView. The
 * inflate overloads create the layout and call bind. bind finds the list by id and throws a
 * NullPointerException naming popmenu_listview if it is absent.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.popupmenu.PopupMenuListView;

public final class NimPopupMenuBlackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PopupMenuListView popmenuListview;

  private NimPopupMenuBlackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PopupMenuListView popmenuListview) {
    this.rootView = rootView;
    this.popmenuListview = popmenuListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPopupMenuBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent explicitly, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nim_popup_menu_black_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuBlackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so any failure here reports popmenu_listview. A root that is not a
    // RelativeLayout fails later, at the cast in the return.
    missingId: {
      id = R.id.popmenu_listview;
      PopupMenuListView popmenuListview = ViewBindings.findChildViewById(rootView, id);
      if (popmenuListview == null) {
        break missingId;
      }

      return new NimPopupMenuBlackLayoutBinding((RelativeLayout) rootView, popmenuListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
