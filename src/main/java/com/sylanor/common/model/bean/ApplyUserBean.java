/*
 * Serializable record of an applicant's id, name and description, with a helper that joins a list
 * of applicants into one display string.
 */
package com.sylanor.common.model.bean;

import com.cg.baseproject.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

public class ApplyUserBean implements Serializable {

    public int userId;
    public String userName;
    public String userDesc;

    public static String getName(List<ApplyUserBean> applyUsers){
        StringBuilder sb = new StringBuilder();
        if (ListUtils.isNotEmpty(applyUsers)) {
            for(int i=0;i<applyUsers.size();i++){
                // Each entry becomes name(desc), and only entries before the last get the 、
                // separator, so [A/x, B/y] yields A(x)、B(y); a null or empty list gives an empty
                // string, and a null desc prints as null.
                if(i==applyUsers.size()-1){
                    sb.append(applyUsers.get(i).userName);
                    sb.append("("+applyUsers.get(i).userDesc+")");
                }else{
                    sb.append(applyUsers.get(i).userName);
                    sb.append("("+applyUsers.get(i).userDesc+")");
                    sb.append("、");
                }
            }
        }
        return sb.toString();
    }

}
