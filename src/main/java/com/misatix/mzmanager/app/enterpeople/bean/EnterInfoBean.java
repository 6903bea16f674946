/*
 * A mutable, Serializable holder of one person's identity and contact data, filled through setters
 * and read through getters. The two ID-card images are kept as path strings and converted to File
 * objects in both directions, so serialising an instance carries only the paths, not the image
 * contents.
 */
package com.misatix.mzmanager.app.enterpeople.bean;

import java.io.File;
import java.io.Serializable;

/**
 * 进场人员的实名信息；身份证照片只在本地使用，按路径保存
 */
public class EnterInfoBean implements Serializable {

    private String idCardNumber;
    private String name;
    private String sex;    //"1" 男 "2" 女
    private String nation;
    private String birthDate;
    private String address;
    private String grantOrg;    //签发机关
    private String startDate;
    private String expiryDate;
    /**
     * phone, maritalStatus, political and education have getters but no setters, so inside this
     * class they never change once the object exists.
     */
    private String phone;
    private String maritalStatus;
    private String political;
    private String education;
    private String filePath;    //人脸照片地址
    /**
     * The boolean field is named isIn, so the accessors are isIn() and setIn().
     */
    private boolean isIn;           //是否已在本项目
    /**
     * Kept as Strings; the File accessors convert them on every call.
     */
    private String positiveIDCardImagePath;
    private String negativeIDCardImagePath;

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGrantOrg() {
        return grantOrg;
    }

    public void setGrantOrg(String grantOrg) {
        this.grantOrg = grantOrg;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getPolitical() {
        return political;
    }

    public String getEducation() {
        return education;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isIn() {
        return isIn;
    }

    public void setIn(boolean in) {
        isIn = in;
    }

    public File getPositiveIDCardImageFile() {
        // A null path gives null; otherwise each call builds a new File from the stored path.
        return positiveIDCardImagePath == null ? null : new File(positiveIDCardImagePath);
    }

    public void setPositiveIDCardImageFile(File positiveIDCardImageFile) {
        // getPath stores the path exactly as the File holds it, so a relative path stays relative.
        // Passing null clears the image.
        positiveIDCardImagePath = positiveIDCardImageFile == null ? null : positiveIDCardImageFile.getPath();
    }

    public File getNegativeIDCardImageFile() {
        return negativeIDCardImagePath == null ? null : new File(negativeIDCardImagePath);
    }

    public void setNegativeIDCardImageFile(File negativeIDCardImageFile) {
        negativeIDCardImagePath = negativeIDCardImageFile == null ? null : negativeIDCardImageFile.getPath();
    }
}
