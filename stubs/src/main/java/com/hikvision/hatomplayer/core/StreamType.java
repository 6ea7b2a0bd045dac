/*
 * Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), which the registry does
 * not serve: the kind of stream data fed to a player. Only named as a parameter type (by the
 * player internals the project copies); no caller names a value, so it has none here.
 */
package com.hikvision.hatomplayer.core;

public enum StreamType {
}
