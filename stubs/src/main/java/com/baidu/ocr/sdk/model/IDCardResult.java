/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), which the registry does not serve: the
 * fields of a recognised ID card (front: name, number, gender, ethnic group, birthday; back:
 * issuing authority, sign and expiry dates).
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String idCardSide;
    private String imageStatus;
    private Word name;
    private Word idNumber;
    private Word gender;
    private Word ethnic;
    private Word birthday;
    private Word issueAuthority;
    private Word signDate;
    private Word expiryDate;

    public String getIdCardSide() { return idCardSide; }
    public void setIdCardSide(String idCardSide) { this.idCardSide = idCardSide; }
    public String getImageStatus() { return imageStatus; }
    public void setImageStatus(String imageStatus) { this.imageStatus = imageStatus; }
    public Word getName() { return name; }
    public void setName(Word name) { this.name = name; }
    public Word getIdNumber() { return idNumber; }
    public void setIdNumber(Word idNumber) { this.idNumber = idNumber; }
    public Word getGender() { return gender; }
    public void setGender(Word gender) { this.gender = gender; }
    public Word getEthnic() { return ethnic; }
    public void setEthnic(Word ethnic) { this.ethnic = ethnic; }
    public Word getBirthday() { return birthday; }
    public void setBirthday(Word birthday) { this.birthday = birthday; }
    public Word getIssueAuthority() { return issueAuthority; }
    public void setIssueAuthority(Word issueAuthority) { this.issueAuthority = issueAuthority; }
    public Word getSignDate() { return signDate; }
    public void setSignDate(Word signDate) { this.signDate = signDate; }
    public Word getExpiryDate() { return expiryDate; }
    public void setExpiryDate(Word expiryDate) { this.expiryDate = expiryDate; }
}
