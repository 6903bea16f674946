/*
 * A recruitment notice read through getters. equals and hashCode use only id, so notices with the
 * same id are treated as equal in collections.
 */
package com.misatix.mzmanager.app.employments.model;

import java.io.Serializable;

/**
 * 招工信息；列表去重按 id
 */
public class EmployMentBean implements Serializable {

    private int id;
    private String title;
    private String content;
    private String expiryDate;
    private int number;         //招工人数
    private String create_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getNumber() {
        return number;
    }

    public String getCreate_time() {
        return create_time;
    }

    @Override
    public boolean equals(Object o) {
        // Fields other than id are ignored, so an updated copy equals the older one.
        return o instanceof EmployMentBean && ((EmployMentBean) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
