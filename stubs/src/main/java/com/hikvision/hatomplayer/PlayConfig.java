/*
 * Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), which the registry does
 * not serve: the options of one play request.
 */
package com.hikvision.hatomplayer;

public class PlayConfig {
    /** Key for encrypted streams, or null. */
    public String secretKey;
    /** Whether to decode the stream's private (smart-detection) data. */
    public boolean privateData;
    /** Whether to decode in hardware. */
    public boolean hardDecode;
    /** Watermark settings, or null for none. */
    public Object waterConfig;
}
