/*
 * Request body for a user lookup, holding an organ filter, a business filter and a search keyword.
 */
package com.sylanor.app.main.addressbook;

public class AddressUserParam {
    public String busOrganUuid;
    public String busBusinessUuid;
    public String search;
}
