/*
 * Holds the IM account id and token returned after password login.
 */
package com.sylanor.app.main.login.imaccount;

public class ImAccountInfo {
    public String acctId;
    public String token;
    public String name;
    public String userAcct;
}
