/*
 * Connects MsgSearchActivity to its layout. The constructor finds each view under a root view and
 * stores it in the activity's fields. It gives the five clickable views debouncing listeners that
 * all forward to the activity's single onClick. Those views are also kept in this object's own
 * fields, so unbind can detach their listeners and drop the references. unbind may run only once;
 * a second call throws.
 */
package com.sylanor.yunxin.uikit.business.session.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuanzhi.gjzy.R;

public class MsgSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; when it is null, the bindings count as cleared.
   */
  private MsgSearchActivity target;

  private View view7f0b04b6;

  private View view7f0b09ef;

  private View view7f0b09ff;

  private View view7f0b0a1a;

  private View view7f0b0a57;

  public MsgSearchActivity_ViewBinding(MsgSearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MsgSearchActivity_ViewBinding(final MsgSearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if the id is missing from the layout or the view has another
    // type, rather than leaving the field null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // This view is both the tvCancel field and a click source, which is why the message names
    // both.
    view = Utils.findRequiredView(source, com.sylanor.R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, com.sylanor.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0b09ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sylanor.R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, com.sylanor.R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0b04b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_date, tv_photo and tv_file are only click sources, so they get no activity field.
    view = Utils.findRequiredView(source, com.sylanor.R.id.tv_date, "method 'onClick'");
    view7f0b09ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sylanor.R.id.tv_photo, "method 'onClick'");
    view7f0b0a57 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sylanor.R.id.tv_file, "method 'onClick'");
    view7f0b0a1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgSearchActivity target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
    target.tvCancel = null;
    target.ivDelete = null;

    // Listeners are removed before the references are dropped, so the views stop forwarding clicks
    // to the detached activity.
    view7f0b09ef.setOnClickListener(null);
    view7f0b09ef = null;
    view7f0b04b6.setOnClickListener(null);
    view7f0b04b6 = null;
    view7f0b09ff.setOnClickListener(null);
    view7f0b09ff = null;
    view7f0b0a57.setOnClickListener(null);
    view7f0b0a57 = null;
    view7f0b0a1a.setOnClickListener(null);
    view7f0b0a1a = null;
  }
}
