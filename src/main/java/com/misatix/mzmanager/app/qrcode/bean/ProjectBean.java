/*
 * Project details made of text fields and nested company, wage-account and deposit objects, read
 * through getters.
 */
package com.misatix.mzmanager.app.qrcode.bean;

/**
 * 扫码查看的工程项目详情
 */
public class ProjectBean {

    private String projectName;
    /**
     * Any of the nested objects may be null when the data lacks them; callers must check before
     * use.
     */
    private CorpBean employerCorp;      //建设单位
    private CorpBean corp;              //施工单位
    /**
     * Kept as text, not a number, so callers convert it themselves if they need arithmetic.
     */
    private String presentWorkerCnt;    //在场人数
    private WageBean wageAccount;       //工资专户
    private DepositBean deposit;        //保证金
    private String labourName;          //劳资专管员
    private String labourPhone;
    private String principal;           //项目负责人

    public String getProjectName() {
        return projectName;
    }

    public CorpBean getEmployerCorp() {
        return employerCorp;
    }

    public CorpBean getCorp() {
        return corp;
    }

    public String getPresentWorkerCnt() {
        return presentWorkerCnt;
    }

    public WageBean getWageAccount() {
        return wageAccount;
    }

    public DepositBean getDeposit() {
        return deposit;
    }

    public String getLabourName() {
        return labourName;
    }

    public String getLabourPhone() {
        return labourPhone;
    }

    public String getPrincipal() {
        return principal;
    }
}
