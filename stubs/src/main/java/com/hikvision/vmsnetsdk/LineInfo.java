/*
 * Stand-in for the Hikvision iVMS network SDK (com.hikvision.vmsnetsdk), which the registry does
 * not serve: one network line offered by a platform server.
 */
package com.hikvision.vmsnetsdk;

public class LineInfo {
    public int lineID;
}
