/*
 * Fixed table of file extensions, each paired with a display label; some extensions share a label,
 * such as doc and docx.
 */
package com.sylanor.common.model.bean;

import java.io.Serializable;

public enum  FileTypeEnum implements Serializable {


    TXT("txt", "文本"),

    DOC("doc", "word"),
    DOCX("docx", "word"),

    EXCEL("xls", "excel"),
    EXCEL_XLSX("xlsx", "excel"),

    PPT("ppt", "PPT"),

    PNG("png", "png图片"),

    JPG("jpg", "jpg图片"),
    JPEG("jpeg", "jpeg图片"),
    PDF("pdf", "pdf文件");


    /**
     * Extension without the dot, in lower case in every declared constant.
     */
    private String id;
    private String name;
    FileTypeEnum(String id, String name) {
        this.id = id;
        this.name = name;
    }
    public String getId() {
        return this.id;
    }
    public String getName() {
        return this.name;
    }
}
