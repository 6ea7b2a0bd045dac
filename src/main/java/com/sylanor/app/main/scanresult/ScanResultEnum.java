/*
 * Maps the numeric QR code type codes returned by the scan lookup to readable names; the presenter
 * compares qrcodeTypeCode with getCode.
 */
package com.sylanor.app.main.scanresult;

public enum ScanResultEnum {
    //业务码枚举值
    QY(1058501, "企业二维码"),
    HDQD(1058502, "活动签到二维码"),
    YQ(1058503, "园区二维码"),
    KCQD(1058504, "课程签到二维码"),
    UCQD(1058505, "企业人员二维码"),

    ;
    private int code;
    private String name;

    ScanResultEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }


    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }


}
