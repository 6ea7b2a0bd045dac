package com.cg.baseproject.view.pickerview.utils;

import com.cg.baseproject.view.wheelview.adapter.WheelAdapter;

import java.util.List;

/**
 * Wheel entries taken from a list (the list is read, not copied).
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        // Out-of-range indexes give null instead of throwing.
        return index >= 0 && index < getItemsCount() ? items.get(index) : null;
    }
}
