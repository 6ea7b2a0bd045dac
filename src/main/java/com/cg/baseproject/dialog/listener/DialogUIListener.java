package com.cg.baseproject.dialog.listener;

/**
 * The two buttons of an alert (see DialogUIUtils.showMdAlert).
 */
public abstract class DialogUIListener {
    /**
     * Neither method runs when the alert is cancelled by back or an outside tap.
     */
    public abstract void onPositive();

    public abstract void onNegative();
}
