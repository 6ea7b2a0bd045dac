package com.sylanor.wigget.spinner;

/**
 * An entry of a CustomListSpinner: its id, the name shown and a count shown beside it.
 */
public class SpinnerInfo {
    public String id;
    public String name;
    public String count;
}
