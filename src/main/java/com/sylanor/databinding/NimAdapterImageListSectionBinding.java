/*
 * Binds the nim_adapter_image_list_section layout, a RelativeLayout root with a CheckBox and a
 * TextView, to typed fields. inflate inflates the layout and passes the root to bind. bind either
 * returns a binding with both children set or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimAdapterImageListSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chooseAll;

  @NonNull
  public final TextView sectionTitle;

  private NimAdapterImageListSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chooseAll, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.chooseAll = chooseAll;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterImageListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterImageListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does, and only when attachToParent is
    // true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_adapter_image_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdapterImageListSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // choose_all is searched first. If it is missing, the error names choose_all even when
    // section_title is missing too.
    missingId: {
      id = R.id.choose_all;
      CheckBox chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new NimAdapterImageListSectionBinding((RelativeLayout) rootView, chooseAll,
          sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
