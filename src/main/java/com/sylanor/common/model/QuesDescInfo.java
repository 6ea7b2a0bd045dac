/*
 * Serializable pair of question id and name.
 */
package com.sylanor.common.model;

import java.io.Serializable;

public class QuesDescInfo implements Serializable {
    public long questionId;
    public String questionName;
}
