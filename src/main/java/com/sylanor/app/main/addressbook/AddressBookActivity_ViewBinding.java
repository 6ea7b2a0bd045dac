/*
 * Binds the address book screen's view fields by looking up each id in a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup fails with an exception when a view is missing or has the wrong type, and the quoted
 * field description is used in that message.
 */
package com.sylanor.app.main.addressbook;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.baseproject.view.RecyclerEmptyView;
import com.sylanor.R;
import com.sylanor.wigget.tabstepview.TabStepView;

public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", TabStepView.class);
    target.revOrgan = Utils.findRequiredViewAsType(source, R.id.revOrgan, "field 'revOrgan'", RecyclerEmptyView.class);
    target.llOrgan = Utils.findRequiredViewAsType(source, R.id.llOrgan, "field 'llOrgan'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.yuanzhi.gjzy.R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rlvName = Utils.findRequiredViewAsType(source, R.id.rlvName, "field 'rlvName'", RecyclerView.class);
    target.rlvChar = Utils.findRequiredViewAsType(source, R.id.rlvChar, "field 'rlvChar'", RecyclerView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressBookActivity target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding drops its own reference even while the
    // fields are being reset.
    this.target = null;

    target.stepView = null;
    target.revOrgan = null;
    target.llOrgan = null;
    target.etSearch = null;
    target.rlvName = null;
    target.rlvChar = null;
    target.llName = null;
  }
}
