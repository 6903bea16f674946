/*
 * A project that can appear in a selection list through CanSelectInterface: its name is the title
 * and its id is the selection value.
 */
package com.misatix.mzmanager.app.main.bean;

import com.misatix.mzmanager.framwork.bean.basebean.CanSelectInterface;

/**
 * 工程项目，选择列表中以项目名显示、以 id 为值
 */
public class HomeProjectBean implements CanSelectInterface {

    private int id;
    private String projectName;
    private String projectCode;
    private String faceGroup;

    public int getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getFaceGroup() {
        return faceGroup;
    }

    @Override
    public String getTitle() {
        // A missing projectName gives a null title.
        return projectName;
    }

    @Override
    public String getSelectValue() {
        // Example: id 12 gives "12"; an id that was never set gives "0".
        return String.valueOf(id);
    }
}
