/*
 * String keys that name the app's page activities, each one equal to the name of its own constant,
 * so matching by key and by field gives the same result.
 */
package com.misatix.mzmanager.framwork.base;

public class PageUrlConfig {
    /**
     * The keys keep the Chinese page names exactly, so any code that compares against them must
     * use the same characters.
     */
    public static final String PAGE_ACTIVITY_人员管理 = "PAGE_ACTIVITY_人员管理";
    public static final String PAGE_ACTIVITY_班组管理 = "PAGE_ACTIVITY_班组管理";
    public static final String PAGE_ACTIVITY_招用工人 = "PAGE_ACTIVITY_招用工人";
    public static final String PAGE_ACTIVITY_考勤 = "PAGE_ACTIVITY_考勤";
    public static final String PAGE_ACTIVITY_参建单位 = "PAGE_ACTIVITY_参建单位";
    public static final String PAGE_ACTIVITY_预约办卡 = "PAGE_ACTIVITY_预约办卡";
    public static final String PAGE_ACTIVITY_人员进场 = "PAGE_ACTIVITY_人员进场";
    public static final String PAGE_ACTIVITY_项目二维码 = "PAGE_ACTIVITY_项目二维码";
    public static final String PAGE_ACTIVITY_用工贷 = "PAGE_ACTIVITY_用工贷";
    public static final String PAGE_ACTIVITY_经营贷 = "PAGE_ACTIVITY_经营贷";

}
