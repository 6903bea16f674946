/*
 * Holds one sub-contractor entry of a project: its company, team and worker counts, entry and exit
 * dates, contact person and employer. It is Serializable, so whole instances travel as Intent
 * extras, as SubProjectListActivity does when opening the detail screen.
 */
package com.misatix.mzmanager.app.subprojects.bean;

import com.misatix.mzmanager.app.qrcode.bean.CorpBean;

import java.io.Serializable;

public class SubProjectBean implements Serializable{
	

	/**
	 * Numeric record id, kept apart from the company code, which lives inside corp.
	 */
	private int id;

	/**
	 * Holds the company name and code. SubProjectListAdapter shows the name and TeamAddActivity
	 * sends the code as corpCode, so both read it without a null check.
	 */
	private CorpBean corp;
	
	/**
	 * 班组数
	 */
	private int teamCnt;
	
	/**
	 * 作业人数
	 */
	private int presentWorkerCnt;
	
	/**
	 * 培训日期
	 */
	private String registerDate;
	/**
	 * 类型
	 */
	private String corpType;
	/**
	 * 入场时间
	 */
	private String entryDate;
	/**
	 * 出场时间
	 */
	private String exitDate;
	/**
	 * 联系人姓名
	 */
	private String pmName;
	/**
	 * 联系手机
	 */
	private String pmPhone;
	/**
	 * 证件类型
	 */
	private String pmIdCardType;
	/**
	 * 证件编号
	 */
	private String pmIdCardNumber;
	
	/**
	 * Set independently of the numeric employerCorp below; nothing in this class keeps the two in
	 * step.
	 */
	private String employerCorpName;

	public String getRegisterDate() {
		return registerDate;
	}

	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
	}

	public String getEmployerCorpName() {
		return employerCorpName;
	}

	public void setEmployerCorpName(String employerCorpName) {
		this.employerCorpName = employerCorpName;
	}

	/**
	 * Declared after the first accessors, unlike the other fields; its getter and setter are at
	 * the end of the class.
	 */
	private int employerCorp;
	
	

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public CorpBean getCorp() {
		return corp;
	}

	public void setCorp(CorpBean corp) {
		this.corp = corp;
	}

	public int getTeamCnt() {
		return teamCnt;
	}

	public void setTeamCnt(int teamCnt) {
		this.teamCnt = teamCnt;
	}

	public int getPresentWorkerCnt() {
		return presentWorkerCnt;
	}

	public void setPresentWorkerCnt(int presentWorkerCnt) {
		this.presentWorkerCnt = presentWorkerCnt;
	}

	/**
	 * SubProjectListAdapter uses this value as the key into its corp type label map; a value
	 * missing from that map gives no label.
	 */
	public String getCorpType() {
		return corpType;
	}

	public void setCorpType(String corpType) {
		this.corpType = corpType;
	}

	/**
	 * Dates are kept as plain strings; this class neither parses nor checks their format.
	 */
	public String getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(String entryDate) {
		this.entryDate = entryDate;
	}

	public String getExitDate() {
		return exitDate;
	}

	public void setExitDate(String exitDate) {
		this.exitDate = exitDate;
	}

	public String getPmName() {
		return pmName;
	}

	public void setPmName(String pmName) {
		this.pmName = pmName;
	}

	public String getPmPhone() {
		return pmPhone;
	}

	public void setPmPhone(String pmPhone) {
		this.pmPhone = pmPhone;
	}

	public String getPmIdCardType() {
		return pmIdCardType;
	}

	public void setPmIdCardType(String pmIdCardType) {
		this.pmIdCardType = pmIdCardType;
	}

	public String getPmIdCardNumber() {
		return pmIdCardNumber;
	}

	public void setPmIdCardNumber(String pmIdCardNumber) {
		this.pmIdCardNumber = pmIdCardNumber;
	}

	public int getEmployerCorp() {
		return employerCorp;
	}

	public void setEmployerCorp(int employerCorp) {
		this.employerCorp = employerCorp;
	}
}
