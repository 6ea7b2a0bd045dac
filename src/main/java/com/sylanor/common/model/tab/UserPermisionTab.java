/*
 * LitePal-backed table row recording one module a user may see in a project, with its icon, H5
 * URL, parent module and a click counter.
 */
package com.sylanor.common.model.tab;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

public class UserPermisionTab extends LitePalSupport implements Serializable {

    public long id;// table主键id

    public int cProjectId;//当前要显示权限的项目id

    public int cUserId;//用户id

    public String moduleName;//模块名字

    public String iconName;//图标名字

    public String moduleHttpUrl;//模块跳转H5地址

    public int moduleCode;//模块id

    public int parentsModuleCode;//父级模块id

    public int showType;//显示类型

    public int clickCount;//点击次数
}
