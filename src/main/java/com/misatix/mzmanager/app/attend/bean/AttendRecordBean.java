/*
 * One attendance record read through getters only; the class itself never sets its fields.
 */
package com.misatix.mzmanager.app.attend.bean;

/**
 * 考勤记录；type "1" 签到
 */
public class AttendRecordBean {

    private String type;
    private String workerName;
    private String time;
    private String image;

    public String getType() {
        return type;
    }

    public String getWorkerName() {
        return workerName;
    }

    public String getTime() {
        return time;
    }

    public String getImage() {
        return image;
    }
}
