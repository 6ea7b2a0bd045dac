/*
 * Click callback passing an arbitrary object plus an int flag.
 */
package com.sylanor.common.listener;

public interface OnClickListener {
    void onClick(Object obj, int flag);
}
