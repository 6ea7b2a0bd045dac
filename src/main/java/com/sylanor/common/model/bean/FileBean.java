/*
 * Plain record for one uploaded file: its name, HTTP path, upload time, uploader, size and
 * extension, all kept as strings.
 */
package com.sylanor.common.model.bean;

public class FileBean {

    public String fileName;

    public String fileHttpPath;

    public String uploadTime;

    public String uploadUserName;

    public String uploadUserDesc;

    public String fileSize;

    public String fileExtension;

}
