/*
 * Offers dealData for a context and data string, whose body is empty, behind a synchronized
 * getInstance.
 */
package com.sylanor.common.controler;

import android.content.Context;

public class UMMgr {
    private static UMMgr mgr;

    private UMMgr() {
    }

    public static synchronized UMMgr getInstance() {
        if (mgr == null) {
            return new UMMgr();
        }
        return mgr;
    }

    public void dealData(Context context, String data) {
    }
}
