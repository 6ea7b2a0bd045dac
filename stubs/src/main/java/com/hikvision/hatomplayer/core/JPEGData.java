/*
 * Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), which the registry does
 * not serve: a captured JPEG picture. Only named as a return type (by the player internals the
 * project copies); no caller reads its contents, so it has none here.
 */
package com.hikvision.hatomplayer.core;

public class JPEGData {
}
