/*
 * Splits team entries into two lists; each entry carries numeric and string ids, name, member
 * count, icon and a title.
 */
package com.sylanor.yunxin.uikit.business.team.myteam.bean;

import java.util.List;

public class TeamListBean {

    public List<GroupListBean> oftenGroupList;//(经常群)
    public List<GroupListBean> notOftenGroupList;//(不经常群)
    public static class GroupListBean {

        public int groupId ;//群id
        public String groupName;//群名称
        public int memberCount;//群成员数量
        public String icon;//群成员头像
        public String teamId;//互动群id

        public String title;//自定义title名称

        /**
         * 更新title的bean
         */
        public GroupListBean getNewBean(String title){
            // Builds a new entry with every field copied from this one except title, so the
            // original stays unchanged; the string fields still point to the same objects.
            GroupListBean bean = new GroupListBean();
            bean.groupId = this.groupId;
            bean.groupName = this.groupName;
            bean.memberCount = this.memberCount;
            bean.icon = this.icon;
            bean.teamId = this.teamId;
            bean.title =title;
            return bean;
        }
    }
}
