package com.cg.baseproject.view.wheelview.adapter;

/**
 * The entries of a WheelView; each is shown as its toString().
 */
public interface WheelAdapter<T> {
    /**
     * 0 means an empty wheel, which ignores touches.
     */
    int getItemsCount();

    /**
     * index is always in [0, getItemsCount()).
     */
    T getItem(int index);
}
