/*
 * Binds the nim_menu_dialog layout: a RelativeLayout root and the LinearLayout found under it with
 * id menu_dialog_items_root. inflate creates the tree and forwards it to bind. bind either returns
 * the holder or throws, naming the missing id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimMenuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child looked up by id below the root; bind throws rather than leave it null, so code using
   * it needs no null check.
   */
  @NonNull
  public final LinearLayout menuDialogItemsRoot;

  private NimMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout menuDialogItemsRoot) {
    this.rootView = rootView;
    this.menuDialogItemsRoot = menuDialogItemsRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be resolved; the root joins parent
    // through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMenuDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.menu_dialog_items_root;
      LinearLayout menuDialogItemsRoot = ViewBindings.findChildViewById(rootView, id);
      if (menuDialogItemsRoot == null) {
        break missingId;
      }

      return new NimMenuDialogBinding((RelativeLayout) rootView, menuDialogItemsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
