package com.cg.baseproject.dialog.bean;

/**
 * One row of an action sheet (see DialogUIUtils.showSheet).
 */
public class TieBean {
    /**
     * The row's text, which is also what onItemClick receives.
     */
    public String title;

    public TieBean(String title) {
        this.title = title;
    }
}
