// Stand-in for Baidu OCR's IDCardResult (com.baidu.ocr.sdk.model): the fields of a recognised ID card.
package com.baidu.ocr.sdk.model;

/**
 * Nothing assigns these fields, so every getter returns null here; the SDK fills them from the
 * service's reply.
 */
public class IDCardResult {
    private Word idNumber;
    private Word name;
    private Word ethnic;
    private Word gender;
    private Word address;
    private Word birthday;
    private Word expiryDate;
    private Word signDate;
    private Word issueAuthority;

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getName() {
        return name;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public Word getGender() {
        return gender;
    }

    public Word getAddress() {
        return address;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }
}
