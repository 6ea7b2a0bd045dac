/*
 * Stand-in for the Matisse picker (a fork of com.zhihu.android:matisse), which the registry does not
 * serve: which picker screen to open. Both open the system picker here.
 */
package com.zhihu.matisse;

public enum ScanActivityType {
    OFFICIAL,
    CUSTOM
}
