/*
 * Carries six device-description strings as public fields, each assigned once by the constructor
 * from the parameter of the same name; nothing is validated, so any may be null.
 */
package com.sylanor.app.main.main;

public class PostUMParam {
    public String deviceToken;
    public String systemType;
    public String systemName;
    public String systemVersion;
    public String deviceImei;
    public String deviceName;

    public PostUMParam(String deviceToken, String systemType, String systemName, String systemVersion, String deviceImei, String deviceName) {
        this.deviceToken = deviceToken;
        this.systemType = systemType;
        this.systemName = systemName;
        this.systemVersion = systemVersion;
        this.deviceImei = deviceImei;
        this.deviceName = deviceName;
    }
}
