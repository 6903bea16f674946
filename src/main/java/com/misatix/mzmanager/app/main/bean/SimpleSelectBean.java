/*
 * Immutable option that returns the title and value given to its constructor, for selection lists
 * through CanSelectInterface.
 */
package com.misatix.mzmanager.app.main.bean;

import com.misatix.mzmanager.framwork.bean.basebean.CanSelectInterface;

/**
 * 只有显示文字和值的选项
 */
public class SimpleSelectBean implements CanSelectInterface {

    private final String title;
    private final String value;

    public SimpleSelectBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSelectValue() {
        return value;
    }
}
