/*
 * Callbacks the sign presenter uses to report the outcome of submitting an opinion.
 */
package com.sylanor.app.main.activity.sign;

import com.cg.baseproject.base.BaseView;

public interface ISignView extends BaseView {
    void submitSignSuccess();

    void submitSignError();
}
