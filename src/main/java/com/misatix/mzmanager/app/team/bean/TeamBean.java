/*
 * Work team record. Its identity and name can be set, and sortLetters and isSelect are mutable so
 * a selection list can group entries and mark them.
 */
package com.misatix.mzmanager.app.team.bean;

import java.io.Serializable;

/**
 * 班组；sortLetters、isSelect 只在选择列表里使用
 */
public class TeamBean implements Serializable {

    private int id;
    private String teamName;
    private String corpName;
    private String workType;        //工种编码
    private String teamLeader;
    private String teamLeaderPhone;
    /**
     * Not part of the team data itself; set by the list code for grouping and for marking a
     * selection.
     */
    private String sortLetters;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getWorkType() {
        return workType;
    }

    public String getTeamLeader() {
        return teamLeader;
    }

    public String getTeamLeaderPhone() {
        return teamLeaderPhone;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
