/*
 * Serializable holder for a unit's name, id and type. All three are set together through the
 * constructor.
 */
package com.sylanor.app.main.im.contacts;

import java.io.Serializable;

public class ContactsListBean implements Serializable {
    public String unitName;
    public String unitId;
    public String unitType;

    public ContactsListBean(String unitName, String unitId, String unitType) {
        this.unitName = unitName;
        this.unitId = unitId;
        this.unitType = unitType;
    }
}
