/*
 * Enumerates five inspection task kinds, each with a numeric id and a display name; the ids are
 * 590 and then 600 to 603.
 */
package com.sylanor.common.model.constant;

import java.io.Serializable;

public enum DaiBanType implements Serializable {
    SCENE_CHECK(590, "现场检查"),
    ENGINEERING(600, "工程验收"),
    MEASURE(601, "实测实量"),
    QUALITY(602, "品质巡查"),
    SPECIAL(603, "专项巡查");



    private int id;
    private String name;
    DaiBanType(int id, String name) {
        this.id = id;
        this.name = name;
    }
    public int getId() {
        return this.id;
    }
    public String getName() {
        return this.name;
    }


}
