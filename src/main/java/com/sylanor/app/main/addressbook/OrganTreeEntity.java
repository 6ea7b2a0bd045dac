/*
 * Data holder for a tree of organizations: each entry carries a group name and a list of child
 * organs, and each child can hold further entries of the outer type, so the tree can nest to any
 * depth.
 */
package com.sylanor.app.main.addressbook;

import com.sylanor.wigget.tabstepview.TabStepBean;

import java.util.List;

public class OrganTreeEntity extends TabStepBean {

    public String groupName;
    public List<GroupChildrenBean> groupChildren;

    public static class GroupChildrenBean extends TabStepBean {

        public int busOrganId;
        public String busOrganUuid;
        public String organName;
        public String organFullName;
        public int organType;
        public String organCityName;
        /**
         * Holds entries of the outer type, which is what makes the structure recursive.
         */
        public List<OrganTreeEntity> children;
        public int userCount;
        public Object postCount;
        public CellStyleMapBean cellStyleMap;

        public static class CellStyleMapBean {
        }
    }
}
