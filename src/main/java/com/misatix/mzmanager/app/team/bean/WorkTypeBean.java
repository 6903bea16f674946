/*
 * Work type with a code and a name, mutable through setters. The no-argument constructor leaves
 * every field unset; the two-argument one fills id and name.
 */
package com.misatix.mzmanager.app.team.bean;

import java.io.Serializable;

/**
 * 工种(编码、名称)，选择列表用
 */
public class WorkTypeBean implements Serializable {

    private String id;
    private String name;
    /**
     * sortLetters and isSelect are set only through setters and start as null and false.
     */
    private String sortLetters;
    private boolean isSelect;

    public WorkTypeBean() {
    }

    public WorkTypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
