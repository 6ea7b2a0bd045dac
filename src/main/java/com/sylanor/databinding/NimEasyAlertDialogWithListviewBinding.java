/*
 * Binds a dialog layout whose root is a CardView holding a LinearLayout, a ListView and an
 * included title row. The title row is not stored as a plain view: bind finds it and wraps it with
 * NimEasyAlertDialogTitleBinding.bind, so its button and text view are reached through
 * easyDialogTitleView. A missing view at either level ends in a NullPointerException that names
 * the id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimEasyAlertDialogWithListviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout easyAlertDialogLayout;

  @NonNull
  public final ListView easyDialogListView;

  /**
   * Nested binding whose root is the view with id easy_dialog_title_view. That view must be a
   * LinearLayout holding the title's own two views.
   */
  @NonNull
  public final NimEasyAlertDialogTitleBinding easyDialogTitleView;

  private NimEasyAlertDialogWithListviewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout easyAlertDialogLayout, @NonNull ListView easyDialogListView,
      @NonNull NimEasyAlertDialogTitleBinding easyDialogTitleView) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.easyDialogListView = easyDialogListView;
    this.easyDialogTitleView = easyDialogTitleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is a separate step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_with_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is layout, list, then title. id keeps the value of the first lookup that
    // returned null.
    missingId: {
      id = R.id.easy_alert_dialog_layout;
      LinearLayout easyAlertDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (easyAlertDialogLayout == null) {
        break missingId;
      }

      id = R.id.easy_dialog_list_view;
      ListView easyDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (easyDialogListView == null) {
        break missingId;
      }

      id = R.id.easy_dialog_title_view;
      // Found as a plain View first, so a missing include is reported under this id before any
      // inner checks run.
      View easyDialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (easyDialogTitleView == null) {
        break missingId;
      }
      // This call can throw on its own: if the title row lacks its button or text view, the nested
      // bind reports that inner id, not easy_dialog_title_view.
      NimEasyAlertDialogTitleBinding binding_easyDialogTitleView = NimEasyAlertDialogTitleBinding.bind(easyDialogTitleView);

      // The root must be a CardView, or the cast throws ClassCastException.
      return new NimEasyAlertDialogWithListviewBinding((CardView) rootView, easyAlertDialogLayout,
          easyDialogListView, binding_easyDialogTitleView);
    }
    // For example, id is R.id.easy_dialog_list_view when the layout is found but the list is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
