/*
 * Stand-in for the Hikvision iVMS network SDK (com.hikvision.vmsnetsdk), which the registry does
 * not serve: the live-stream address of a camera.
 */
package com.hikvision.vmsnetsdk;

public class RealPlayURL {
    public String url1;
}
