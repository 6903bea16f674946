/*
 * A person who applied to a recruitment notice, read through getters. Equality is by id alone.
 */
package com.misatix.mzmanager.app.employments.model;

/**
 * 招工报名人；sex "1" 男；列表去重按 id
 */
public class EmployPersonBean {

    /**
     * id has no getter; it exists only for equals and hashCode.
     */
    private int id;
    private String employeeName;
    private String employeeSex;
    private String employeeAge;
    private String employeePhone;

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeSex() {
        return employeeSex;
    }

    public String getEmployeeAge() {
        return employeeAge;
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EmployPersonBean && ((EmployPersonBean) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
