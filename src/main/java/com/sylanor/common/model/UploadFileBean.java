/*
 * Response body of a file upload with code, message and a file payload. Both classes override
 * toString for readable output.
 */
package com.sylanor.common.model;

public class UploadFileBean {


    /**
     * code : 200
     * msg : 成功
     * data : {"fileName":"system/users/000D9F63D27B791CEF7FFEC92FEF2AC7_220317092741541_SF.jpg","fileType":1}
     */

    public int code;
    public String msg;
    public Data data;


    /**
     * data is left out here, so the file details print only through Data.toString.
     */
    @Override
    public String toString() {
        return "UploadFileBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class Data {
        /**
         * fileName : system/users/000D9F63D27B791CEF7FFEC92FEF2AC7_220317092741541_SF.jpg
         * fileType : 1
         */

        public String fileName;
        public String fileUrl;
        public int fileType;

        /**
         * fileType is printed inside single quotes although it is an int, giving for example
         * fileType='1'.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "fileName='" + fileName + '\'' +
                    ", fileUrl='" + fileUrl + '\'' +
                    ", fileType='" + fileType + '\'' +
                    '}';
        }
    }
}
