/*
 * An id-and-name node whose child list, empty at creation, holds nested nodes of the same type.
 */
package com.sylanor.wigget.spinner;

import java.util.ArrayList;
import java.util.List;

public class MultiSpinnerInfo {
    public String id;
    public String name;
    public List<MultiSpinnerInfo> child = new ArrayList<>();

    public MultiSpinnerInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

}
