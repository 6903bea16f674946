/*
 * Menu entry built in code through its constructor; its fields are final and never change.
 */
package com.misatix.mzmanager.app.main.bean;

/**
 * 首页功能入口：名称、图标、跳转标识
 */
public class HomeMenuBean {

    private final String name;
    private final int icon;
    private final String link;

    public HomeMenuBean(String name, int icon, String link) {
        this.name = name;
        this.icon = icon;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
