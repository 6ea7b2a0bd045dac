/*
 * Typed view binding for the address book screen: inflate loads the activity_address_book layout,
 * and bind looks up each required child by id and holds it in a final field. A LinearLayout is the
 * root, reached through getRoot. Lookups run in field order, and the first missing child stops
 * binding with a NullPointerException naming its id, so the layout must contain all seven
 * children.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.RecyclerEmptyView;
import com.sylanor.R;
import com.sylanor.wigget.tabstepview.TabStepView;

public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOrgan;

  @NonNull
  public final RecyclerEmptyView revOrgan;

  @NonNull
  public final RecyclerView rlvChar;

  @NonNull
  public final RecyclerView rlvName;

  @NonNull
  public final TabStepView stepView;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ActivityAddressBookBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llName, @NonNull LinearLayout llOrgan,
      @NonNull RecyclerEmptyView revOrgan, @NonNull RecyclerView rlvChar,
      @NonNull RecyclerView rlvName, @NonNull TabStepView stepView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llName = llName;
    this.llOrgan = llOrgan;
    this.revOrgan = revOrgan;
    this.rlvChar = rlvChar;
    this.rlvName = rlvName;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching is then done by hand. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out
    // of this block, id still holds the one that failed.
    missingId: {
      // This id comes from the com.yuanzhi.gjzy R class, not com.sylanor.R, so both must hold the same
      // layout ids.
      id = com.yuanzhi.gjzy.R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llOrgan;
      LinearLayout llOrgan = ViewBindings.findChildViewById(rootView, id);
      if (llOrgan == null) {
        break missingId;
      }

      id = R.id.revOrgan;
      RecyclerEmptyView revOrgan = ViewBindings.findChildViewById(rootView, id);
      if (revOrgan == null) {
        break missingId;
      }

      id = R.id.rlvChar;
      RecyclerView rlvChar = ViewBindings.findChildViewById(rootView, id);
      if (rlvChar == null) {
        break missingId;
      }

      id = R.id.rlvName;
      RecyclerView rlvName = ViewBindings.findChildViewById(rootView, id);
      if (rlvName == null) {
        break missingId;
      }

      id = R.id.step_view;
      TabStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddressBookBinding((LinearLayout) rootView, etSearch, llName, llOrgan,
          revOrgan, rlvChar, rlvName, stepView);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
