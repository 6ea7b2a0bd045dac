/*
 * Enterprise details fetched for a scanned enterprise code and shown on the result screen.
 */
package com.sylanor.app.main.scanresult;

public class EnterpryEntity {

    public String enterpriseName;
    public String enterpriseNickName;
    public String parkName;
    public String enterpriseLogoUrl;
    public String enterpriseDescription;
}
