/*
 * Stand-in for the Baidu Location SDK (com.baidu.location), which the registry does not serve:
 * receives the results of a LocationClient.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    /** Diagnostic messages; this stand-in reports failures through onReceiveLocation only. */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
