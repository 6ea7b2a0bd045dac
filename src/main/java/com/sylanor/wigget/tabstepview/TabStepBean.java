package com.sylanor.wigget.tabstepview;

/**
 * An entry of the step trail (TabStepView); stepName is its label.
 */
public class TabStepBean {
    public String stepName;
}
