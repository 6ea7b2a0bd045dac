package com.cg.baseproject.model;

/**
 * A named choice: name is shown, value identifies it.
 */
public class KeyValue {
    /**
     * Equality is by object identity: two instances with the same fields are not equal.
     */
    public String name;
    public String value;

    public KeyValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
