/*
 * Park details fetched for a scanned park code and shown on the result screen.
 */
package com.sylanor.app.main.scanresult;

public class ScanParkEntity {

    public String bpParkId;
    public String parkName;
    public String parkAddress;
    public String parkImageUrl;
    public String parkLocation;
    public String parkTypeName;
}
