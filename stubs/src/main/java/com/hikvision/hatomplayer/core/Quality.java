/*
 * Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), which the registry does
 * not serve: the stream quality asked for when switching streams.
 */
package com.hikvision.hatomplayer.core;

public enum Quality {
    /** The camera's main (high-definition) stream. */
    MAIN_STREAM_HIGH,
    /** The camera's sub (standard-definition) stream. */
    SUB_STREAM_STANDARD
}
