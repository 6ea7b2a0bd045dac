/*
 * Scan lookup response; qrcodeTypeCode decides which single qrcodeData field the presenter reads.
 */
package com.sylanor.app.main.scanresult;

public class UuidEntity {

    public int qrcodeTypeCode;
    public QrcodeDataBean qrcodeData;


    public static class QrcodeDataBean {
        public String bpParkUuid;
        public String busBusinessUuid;
        public String userUuid;
        public String signUrl;

    }
}
