/*
 * Binds ScanResultActivity's annotated view fields and its tvOprate click handler in the form
 * ButterKnife uses. The constructor looks up each view by id under a source view. unbind clears
 * every field and the click listener again, after which this binder cannot be used a second time.
 */
package com.sylanor.app.main.scanresult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylanor.R;
import com.sylanor.wigget.NiceImageView;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  private View viewTvOprate;

  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    // With no explicit source, views are searched under the activity's window decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.yuanzhi.gjzy.R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tvParkName, "field 'tvParkName'", TextView.class);
    // The view is fetched untyped first so the same instance gets the click listener and is kept
    // in viewTvOprate for unbind; the message names both bindings for a missing-id error.
    View view = Utils.findRequiredView(source, R.id.tvOprate, "field 'tvOprate' and method 'onViewClicked'");
    target.tvOprate = Utils.castView(view, R.id.tvOprate, "field 'tvOprate'", TextView.class);
    viewTvOprate = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has run, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rlError, "field 'rlError'", RelativeLayout.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorMsg, "field 'tvErrorMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanResultActivity target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvNickName = null;
    target.tvParkName = null;
    target.tvOprate = null;
    target.llContent = null;
    target.rlError = null;
    target.tvErrorMsg = null;

    viewTvOprate.setOnClickListener(null);
    viewTvOprate = null;
  }
}
