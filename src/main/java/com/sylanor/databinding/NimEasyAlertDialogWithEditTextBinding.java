/*
 * Holds typed references to a dialog body with an edit text, a message text view and a length text
 * view under a LinearLayout root. inflate builds the tree from its layout and hands it to bind,
 * and bind can also wrap a tree inflated elsewhere. bind checks the three child ids in a fixed
 * order and throws on the first one that is absent.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimEasyAlertDialogWithEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText easyAlertDialogEditText;

  @NonNull
  public final TextView easyDialogMessageTextView;

  /**
   * Refers to the same object as rootView and getRoot, because bind takes it from the root rather
   * than by lookup.
   */
  @NonNull
  public final LinearLayout easyEditDialogRoot;

  @NonNull
  public final TextView editTextLength;

  private NimEasyAlertDialogWithEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText easyAlertDialogEditText, @NonNull TextView easyDialogMessageTextView,
      @NonNull LinearLayout easyEditDialogRoot, @NonNull TextView editTextLength) {
    this.rootView = rootView;
    this.easyAlertDialogEditText = easyAlertDialogEditText;
    this.easyDialogMessageTextView = easyDialogMessageTextView;
    this.easyEditDialogRoot = easyEditDialogRoot;
    this.editTextLength = editTextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_with_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogWithEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id holds the id of the first lookup that returned null. The order (edit text,
    // message, length) decides which id is reported when several views are absent.
    missingId: {
      id = R.id.easy_alert_dialog_edit_text;
      EditText easyAlertDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (easyAlertDialogEditText == null) {
        break missingId;
      }

      id = R.id.easy_dialog_message_text_view;
      TextView easyDialogMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (easyDialogMessageTextView == null) {
        break missingId;
      }

      // There is no lookup for this field: the root itself is taken, so it can never be the
      // missing view. The cast still throws ClassCastException if the root is not a LinearLayout.
      LinearLayout easyEditDialogRoot = (LinearLayout) rootView;

      id = R.id.edit_text_length;
      TextView editTextLength = ViewBindings.findChildViewById(rootView, id);
      if (editTextLength == null) {
        break missingId;
      }

      return new NimEasyAlertDialogWithEditTextBinding((LinearLayout) rootView,
          easyAlertDialogEditText, easyDialogMessageTextView, easyEditDialogRoot, editTextLength);
    }
    // Turns the int id into its resource name, of the form package:id/entry. For example, the
    // exception names edit_text_length when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
