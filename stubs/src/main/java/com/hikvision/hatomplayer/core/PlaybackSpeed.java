/*
 * Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), which the registry does
 * not serve: playback speeds.
 */
package com.hikvision.hatomplayer.core;

public enum PlaybackSpeed {
    NORMAL,
    DOUBLE,
    FOUR,
    EIGHT
}
