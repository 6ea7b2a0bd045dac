/*
 * Stand-in for the AlertView library (com.bigkoo:alertview), which the registry does not serve:
 * the callback of an item choice.
 */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
