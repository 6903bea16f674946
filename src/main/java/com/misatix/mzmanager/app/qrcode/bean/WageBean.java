/*
 * Holds a bank account's details plus a status code, and turns that code into a Chinese label for
 * display.
 */
package com.misatix.mzmanager.app.qrcode.bean;

import java.io.Serializable;

/**
 * 备案信息
 */
public class WageBean implements Serializable {

    /**
     * Status code kept as a string, expected to be one of "0" through "6"; getStatusToStr reads
     * it.
     */
    private String status;
    private String accNo;			//银行卡号码
    private String applicant2;			//银行卡社会信用代码
    private String accName;			//银行卡开户人名称
    private String applicantPhone2;	//开户人手机号
    private String bankName;			//银行卡开户银行
    private String branchName;		//开户银行支行名称
    /**
     * Maps each status code to its label, so "2" gives 备案通过. Any code outside "0" to "6" matches
     * no case and returns the empty string txt starts with. The status must be set first, because
     * a switch on a null String throws NullPointerException.
     */
    public String getStatusToStr() {
        String status = getStatus();
        String txt = "";
        switch (status) {
            case "0":
                txt =  "未备案";
                break;
            case "1":
                txt =  "备案中";
                break;
            case "2":
                txt =  "备案通过";
                break;
            case "3":
                txt =  "备案拒绝";
                break;
            case "4":
                txt =  "解除中";
                break;
            case "5":
                txt =  "解除通过";
                break;
            case "6":
                txt =  "解除未通过";
                break;
        }
        return txt;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getAccNo() {
        return accNo;
    }
    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }
    public String getApplicant2() {
        return applicant2;
    }
    public void setApplicant2(String applicant2) {
        this.applicant2 = applicant2;
    }
    public String getAccName() {
        return accName;
    }
    public void setAccName(String accName) {
        this.accName = accName;
    }
    public String getApplicantPhone2() {
        return applicantPhone2;
    }
    public void setApplicantPhone2(String applicantPhone2) {
        this.applicantPhone2 = applicantPhone2;
    }
    public String getBankName() {
        return bankName;
    }
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
    public String getBranchName() {
        return branchName;
    }
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
