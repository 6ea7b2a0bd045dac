/*
 * Response body of a file upload: a status code, a message and file details.
 */
package com.sylanor.common.model;

public class HttpEntity_UploadResource {

    /**
     * code : 200
     * msg : 成功
     * data : {"fileType":2,"fileName":"11111_20190105113707812_111.jpg","filePath":"test/user/"}
     */

    public int code;
    public String msg;
    public Data data;


    /**
     * File details from the data object; fileFullPath does not appear in the sample response, and
     * fileType is held as a String while the sample shows 2.
     */
    public static class Data {
        /**
         * fileType : 2
         * fileName : 11111_20190105113707812_111.jpg
         * filePath : test/user/
         */

        public String fileFullPath;
        public String fileType;
        public String fileName;
        public String filePath;
    }
}
