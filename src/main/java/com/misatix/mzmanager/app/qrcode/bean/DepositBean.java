package com.misatix.mzmanager.app.qrcode.bean;

import java.io.Serializable;

/**
 * 备案信息
 * Plain holder for bank account details. Nothing is validated here, so every field stays null
 * until its setter runs. It has the same fields as WageBean apart from the status.
 */
public class DepositBean implements Serializable {

    private String accNo;			//银行卡号码
    private String applicant2;			//银行卡社会信用代码
    private String accName;			//银行卡开户人名称
    private String applicantPhone2;	//开户人手机号
    private String bankName;			//银行卡开户银行
    private String branchName;		//开户银行支行名称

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
