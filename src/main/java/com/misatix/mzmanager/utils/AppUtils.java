package com.misatix.mzmanager.utils;

import com.leo.utilspro.utils.PreferenceUtil;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;

public class AppUtils {

    /**
     * 已登录且已选项目；只读取，不会跳转登录页
     */
    public static boolean isLogin() {
        return MyApplication.getLoginUser(false) != null
                && PreferenceUtil.getByClass("projectBean", HomeProjectBean.class) != null;
    }
}
