/*
 * A worker's contract record. Equality and hashCode use only id, so two instances with the same id
 * count as one in contains, remove and hash sets even if their other fields differ.
 */
package com.misatix.mzmanager.app.contract.bean;

import java.io.Serializable;

/**
 * 在场工人(合同)；列表去重按 id
 */
public class ContractBean implements Serializable {

    /**
     * id has no getter; it is used only by equals and hashCode.
     */
    private int id;
    private String name;
    private String idCardNumber;
    private String teamName;
    private String workRole;        //"1" 管理人员
    private String workType;        //工种编码
    private String entryTime;
    private String exitTime;
    private String photo;
    private String realinfo;        //实名信息 id

    public String getName() {
        return name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getWorkRole() {
        return workRole;
    }

    public String getWorkType() {
        return workType;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * The only setter; changing the photo does not affect equality.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRealinfo() {
        return realinfo;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null.
        return o instanceof ContractBean && ((ContractBean) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
