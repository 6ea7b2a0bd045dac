/*
 * Named group of attachments holding a list of FileBean; getFileGroup supplies a fallback group
 * when only a flat file list exists.
 */
package com.sylanor.common.model.bean;

import com.cg.baseproject.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FileGroupBean {

    public int attachGroupId;

    public String attachGroupName;

    public String attachGroupType;

    public String attachGroupRemark;

    public boolean attachGroupRequire;

    /**
     * Starts as an empty list, so addAll in getFileGroup never meets null.
     */
    public List<FileBean> attachList = new ArrayList<>();

    public static List<FileGroupBean> getFileGroup(List<FileGroupBean> attachs,List<FileBean> files){
        if(attachs==null){
            attachs = new ArrayList<>();
        }
        // Wraps the flat files in one default-named group only when no groups were given; if
        // attachs already has groups, files is ignored. A null attachs becomes a new list, so the
        // result is never null.
        if(attachs.size()==0 && ListUtils.isNotEmpty(files)){
            FileGroupBean fileGroupBean = new FileGroupBean();
            fileGroupBean.attachGroupName = "相关附件";
            fileGroupBean.attachList.addAll(files);
            attachs.add(fileGroupBean);
        }
        return attachs;
    }

}
