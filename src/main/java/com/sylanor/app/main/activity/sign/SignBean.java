/*
 * Request body that pairs a message id with the user's opinion text for a sign request.
 */
package com.sylanor.app.main.activity.sign;

public class SignBean {
    public long messageId;
    public String opinion;

    public SignBean(long messageId, String opinion) {
        this.messageId = messageId;
        this.opinion = opinion;
    }
}
