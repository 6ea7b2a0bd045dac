/*
 * Serializable user profile. It holds login and display names, company, department, post and
 * project details, and the user's modules in two forms: a flat list of code strings, and a list of
 * module entries that each carry child permission tabs.
 */
package com.sylanor.common.model;

import com.sylanor.common.model.tab.UserPermisionTab;

import java.io.Serializable;
import java.util.List;

public class UserPermisionInfo implements Serializable {

    /**
     * userNature : 1
     * userCompanyName : 123组织机构
     * userDeptName : 123部门
     * userPostName : 扫地
     * moduleCodeList : []
     */

    public String userLoginName;
    public String userName;
    public int userNature;
    public String userDesc;
    public String userCompanyName;
    public String userDeptName;
    public String userPostName;
    public String businessName;
    public String headImage;

    public String userMobile;
    /**
     * Codes here are strings, while UserModuleListBean.moduleCode is an int, so comparisons
     * between the two need a conversion.
     */
    public List<String> moduleCodeList;
    public List<UserModuleListBean> userModuleList;

    /**
     * 联系人uuid
     */
    public String busUserUuid;
    public String projectCompanyName;
    public String projectName;
    /**
     * 项目id
     */
    public int busProjectId;
    /**
     * 联系人id
     */
    public int busUserId;

    /**
     * 质检使用
     */
    public int contractorType;

    /**
     * Serializable like its outer class, so writing out a whole UserPermisionInfo also writes each
     * module. Every UserPermisionTab in children must therefore be Serializable as well, or that
     * write fails with NotSerializableException.
     */
    public static class UserModuleListBean implements Serializable {
        /**
         * moduleCode : 4100
         * moduleName : 文档管理
         * showType : 3
         * iconName : 分类领料
         * child : [{"functionCode":4101,"functionName":"查询","visitUrl":null},{"functionCode":4102,"functionName":"编辑","visitUrl":null},{"functionCode":4103,"functionName":"作废/删除","visitUrl":null},{"functionCode":4104,"functionName":"删除","visitUrl":null}]
         */

        public int moduleCode;
        public String moduleName;
        public int showType;
        public String iconName;
        public List<UserPermisionTab> children;
    }
}
