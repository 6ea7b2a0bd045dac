/*
 * Serializable reviewer record with a helper that joins a list of reviewers into one display
 * string.
 */
package com.sylanor.common.model.bean;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class ReviewUsersBean implements Serializable {

    public String reviewUser;
    public String reviewUserDesc;
    public static String getName(List<ReviewUsersBean> reviewUsers){
        StringBuilder sb = new StringBuilder();
        if (ListUtils.isNotEmpty(reviewUsers)) {
            for(int i=0;i<reviewUsers.size();i++){
                // Builds reviewer(desc) for each entry, passing desc through
                // StringUtils.nullToBar, with 、 between entries but not after the last; a null or
                // empty list returns an empty string, and a null reviewUser still prints as null.
                if(i==reviewUsers.size()-1){
                    sb.append(reviewUsers.get(i).reviewUser+"("+ StringUtils.nullToBar(reviewUsers.get(i).reviewUserDesc)+")");
                }else{
                    sb.append(reviewUsers.get(i).reviewUser+"("+ StringUtils.nullToBar(reviewUsers.get(i).reviewUserDesc)+")");
                    sb.append("、");
                }
            }
        }
        return sb.toString();
    }
}
