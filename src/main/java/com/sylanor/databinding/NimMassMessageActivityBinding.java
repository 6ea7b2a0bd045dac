/*
 * Gives typed access to the twelve child views of the nim_mass_message_activity layout, all under
 * a LinearLayout root: six buttons, three EditTexts, the account_log TextView, an AppBarLayout and
 * a Toolbar. inflate produces the tree and passes it to bind. bind resolves every child by id in a
 * fixed order and throws on the first one it cannot find, so a binding object exists only when all
 * twelve views are present. Callers read the public final fields directly; nothing here holds
 * state beyond those references.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylanor.R;

public final class NimMassMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountLog;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final Button saveToLocalBtn;

  @NonNull
  public final Button sendToOthersBtn;

  /**
   * Despite the name, this holds an EditText view, not an identifier value; the layout id it is
   * looked up by is session_id.
   */
  @NonNull
  public final EditText sessionId;

  @NonNull
  public final Button stopBtn;

  @NonNull
  public final EditText timeEdit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes every argument as a non-null view
   * found in the same tree.
   */
  private NimMassMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountLog, @NonNull Button addBtn, @NonNull AppBarLayout appBarLayout,
      @NonNull Button clearBtn, @NonNull Button deleteBtn, @NonNull EditText numberEdit,
      @NonNull Button saveToLocalBtn, @NonNull Button sendToOthersBtn, @NonNull EditText sessionId,
      @NonNull Button stopBtn, @NonNull EditText timeEdit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountLog = accountLog;
    this.addBtn = addBtn;
    this.appBarLayout = appBarLayout;
    this.clearBtn = clearBtn;
    this.deleteBtn = deleteBtn;
    this.numberEdit = numberEdit;
    this.saveToLocalBtn = saveToLocalBtn;
    this.sendToOthersBtn = sendToOthersBtn;
    this.sessionId = sessionId;
    this.stopBtn = stopBtn;
    this.timeEdit = timeEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMassMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMassMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can take layout params from parent; it is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_mass_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMassMessageActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // Twelve lookups run in declaration order, from account_log to toolbar, and each failure
    // breaks out with id still holding the id just tried. For example, if number_edit is the first
    // absent view, the five earlier views were found, the later six are never searched, and the
    // message names number_edit.
    missingId: {
      id = R.id.account_log;
      TextView accountLog = ViewBindings.findChildViewById(rootView, id);
      if (accountLog == null) {
        break missingId;
      }

      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.number_edit;
      EditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.save_to_local_btn;
      Button saveToLocalBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveToLocalBtn == null) {
        break missingId;
      }

      id = R.id.send_to_others_btn;
      Button sendToOthersBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendToOthersBtn == null) {
        break missingId;
      }

      id = R.id.session_id;
      EditText sessionId = ViewBindings.findChildViewById(rootView, id);
      if (sessionId == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      Button stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.time_edit;
      EditText timeEdit = ViewBindings.findChildViewById(rootView, id);
      if (timeEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new NimMassMessageActivityBinding((LinearLayout) rootView, accountLog, addBtn,
          appBarLayout, clearBtn, deleteBtn, numberEdit, saveToLocalBtn, sendToOthersBtn, sessionId,
          stopBtn, timeEdit, toolbar);
    }
    // getResourceName yields the package-qualified name of the id, so the message shows a readable
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
