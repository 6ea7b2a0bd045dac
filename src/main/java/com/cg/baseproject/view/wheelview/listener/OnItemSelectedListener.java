package com.cg.baseproject.view.wheelview.listener;

/**
 * Called when a wheel comes to rest on an entry other than the one it rested on before.
 */
public interface OnItemSelectedListener {
    /**
     * index is in [0, count); setCurrentItem and setAdapter never call this.
     */
    void onItemSelected(int index);
}
