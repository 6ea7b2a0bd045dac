/*
 * Stand-in for the XPopup library (com.github.li-xiaojun:XPopup), which the registry does not
 * serve: the builder that configures a popup and binds it with asCustom(...).
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a tap outside the popup content closes it (default true). */
        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        /** Whether the back key closes the popup (default true). */
        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        /** Applies this configuration to the popup and returns it, ready for show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDismissOptions(dismissOnTouchOutside, dismissOnBackPressed);
            return popupView;
        }
    }
}
