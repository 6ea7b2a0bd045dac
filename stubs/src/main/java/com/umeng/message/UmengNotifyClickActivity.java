/*
 * Stand-in for the Umeng push SDK (com.umeng.umsdk:push), which the registry does not serve:
 * the base activity that vendor-channel notification taps open. Without a push service no such
 * tap arrives, so it is a plain Activity.
 */
package com.umeng.message;

import android.app.Activity;

public class UmengNotifyClickActivity extends Activity {
}
