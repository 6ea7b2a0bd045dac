/*
 * Data holder for one enterprise row: logo URL, names, park, the user's role and posts, and both
 * numeric and UUID ids.
 */
package com.sylanor.app.main.im.imaddressbook.bean;

public class EnterpriseListEntity {

    public String beEnterpriseLogoUrl;
    public String enterpriseName;
    public String parkName;
    public String enterpriseNickName;
    public String manageRole;
    public String userPostStr;
    public int busBusinessId;
    public String busBusinessUuid;
}
