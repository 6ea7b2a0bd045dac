/*
 * Stand-in for the Matisse picker (a fork of com.zhihu.android:matisse), which the registry does not
 * serve: the settings of the picker being opened, handed from SelectionCreator to
 * MatisseActivity.
 */
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class SelectionSpec {
    private static SelectionSpec current = new SelectionSpec();

    public Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    public int maxSelectable = 1;
    public final List<Filter> filters = new ArrayList<>();
    public OnSelectedListener onSelectedListener;

    public static SelectionSpec getInstance() {
        return current;
    }

    /** Starts the settings of a new picker. */
    public static SelectionSpec reset() {
        current = new SelectionSpec();
        return current;
    }
}
