/*
 * Stand-in for the Hikvision iVMS network SDK (com.hikvision.vmsnetsdk), which the registry does
 * not serve: what a login returns.
 */
package com.hikvision.vmsnetsdk;

public class ServInfo {
    public String sessionID;
}
