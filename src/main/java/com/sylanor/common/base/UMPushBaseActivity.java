/*
 * Empty class with no fields or methods.
 */
package com.sylanor.common.base;

public class UMPushBaseActivity {
}
