/*
 * Butter Knife binding for the login screen: the constructor finds each required view in the given
 * root, assigns the activity's view fields and wires four click listeners that all forward to the
 * activity's onClick. unbind undoes this once, clearing the fields and detaching the listeners.
 */
package com.sylanor.app.main.login.sms;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wynsbin.vciv.VerificationCodeInputView;
import com.yuanzhi.gjzy.R;

public class SmsLoginActivity_ViewBinding implements Unbinder {
    private SmsLoginActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View view7f0b09ba;
    private View view7f0b09b2;
    private View view7f0b0492;
    private View view7f0b0494;

    public SmsLoginActivity_ViewBinding(SmsLoginActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public SmsLoginActivity_ViewBinding(final SmsLoginActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw when the id is missing or has the wrong type; the
        // quoted text names the field in that error.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, com.sylanor.R.id.tvTip, "field 'tvTip'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", VerificationCodeInputView.class);
        view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
        view7f0b09ba = view;
        // Debouncing lets one click through and drops further clicks that arrive before the next
        // frame, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.sylanor.R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, com.sylanor.R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        view7f0b09b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Back and close have no field, only a click binding.
        view = Utils.findRequiredView(source, com.sylanor.R.id.ivBack, "method 'onClick'");
        view7f0b0492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
        view7f0b0494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SmsLoginActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the object is marked unbound even if a later
        // step fails.
        this.target = null;

        target.rlTitle = null;
        target.tvTip = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.tvConfirm = null;

        view7f0b09ba.setOnClickListener(null);
        view7f0b09ba = null;
        view7f0b09b2.setOnClickListener(null);
        view7f0b09b2 = null;
        view7f0b0492.setOnClickListener(null);
        view7f0b0492 = null;
        view7f0b0494.setOnClickListener(null);
        view7f0b0494 = null;
    }
}
