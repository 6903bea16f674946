/*
 * Sets up the app process: default SmartRefreshLayout header and footer factories are registered
 * at class load, then onCreate installs the crash handler, stores the instance, initializes
 * LeoUtils, runs the TaskDispatcher startup tasks, configures XUpdate and starts Bugly crash
 * reporting. It also caches the logged-in user and current project in static fields backed by
 * PreferenceUtil. These are loaded lazily, and when they are missing the session is cleared
 * through logOut and LoginActivity is opened. getInstance and getContext return null until
 * onCreate has run.
 */
package com.misatix.mzmanager;

import android.app.Application;
import android.content.Context;

import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.abase.LeoUtils;
import com.leo.utilspro.utils.crash.CrashHandler;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;
import com.misatix.mzmanager.framwork.launchstater.TaskDispatcher;
import com.misatix.mzmanager.framwork.launchstater.mytasks.SmartRefreshLayoutTask;
import com.misatix.mzmanager.framwork.launchstater.mytasks.X5WebTask;
import com.misatix.mzmanager.framwork.updata.CustomUpdateParser;
import com.misatix.mzmanager.framwork.updata.OKHttpUpdateHttpService;

public class MyApplication extends Application {

    private static MyApplication instance;
    /**
     * Cache for the "user" preference; null means it is not loaded yet or the user has logged out.
     */
    private static UserInfo loginUser;
    /**
     * Cache for the "projectBean" preference, with the same null meaning as loginUser.
     */
    private static HomeProjectBean projectBean;
    /**
     * logOut finishes this activity when it is non-null.
     */
    public MainActivity mainActivity;

    static {
        //设置统一的配置属性（可覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Registered at class load, before onCreate; called for each SmartRefreshLayout that
            // sets no header of its own.
            layout.setPrimaryColorsId(R.color.black, android.R.color.black);//全局设置主题颜色
            return new MaterialHeader(context);
        });
        //设置统一的配置属性（可覆盖）
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Each layout without its own footer gets a new ClassicsFooter with drawable size 20.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化bug信息收集，可用于集成用户bug反馈功能。
 CrashHandler.getInstance().init(getApplicationContext());

        // Set after the crash handler, so the static getters return null until this line.
        instance = this;
        // ToastUtils reads LeoUtils.getApplication() once when its class loads, so that class
        // should first be used after this call.
        LeoUtils.initContext(this);
        //启动器 初始化
        TaskDispatcher.init(this);
        // init(this) runs before createInstance; both tasks are queued by chaining addTask and run
        // when start() is called.
        TaskDispatcher dispatcher = TaskDispatcher.createInstance();
        dispatcher.addTask(new SmartRefreshLayoutTask()).
                addTask(new X5WebTask()).
                start();

        initAppUpdata();

        // The last argument turns Bugly's debug mode off.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }


    private void initAppUpdata() {
        // Every version check sends this app's version name, os "1" and the app name as GET
        // parameters; debug follows isDebug(), which is false.
        XUpdate.get()
                .debug(isDebug())
                .isWifiOnly(false)                                               //不限于wifi下检查版本更新
                .isGet(true)                                                     //默认设置使用get请求检查版本
                .isAutoMode(false)                                               //默认设置非自动模式，可根据具体使用配置
                .param("versionNumber",UpdateUtils.getVersionName(this))
                .param("os","1")
                .param("app","HRSuper-Corp")
                .setOnUpdateFailureListener(new OnUpdateFailureListener() { //设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {

                    }
                })
                .supportSilentInstall(true)                                     //支持静默安装
                .setIUpdateParser(new CustomUpdateParser())                                     //设置版本更新数据解析器
                .setIUpdateHttpService(new OKHttpUpdateHttpService())           //这个必须设置！实现网络请求功能。
                .init(this);
    }


    /**
     * Passes needLogin as true, so a missing user also clears the session and opens the login
     * screen.
     */
    public static UserInfo getLoginUser() {
        return getLoginUser(true);
    }

    /**
     * Checks the cached field, then the "user" preference. If both are empty and needLogin is
     * true, logOut clears both caches and LoginActivity starts from the application, yet null is
     * still returned. With needLogin false on a fresh install, null comes back without any
     * navigation.
     */
    public static UserInfo getLoginUser(boolean needLogin) {
        if (loginUser == null)
            loginUser = PreferenceUtil.getByClass("user", UserInfo.class);
        if (loginUser == null && needLogin) {
            logOut();
            LoginActivity.startForApplication(instance);
        }
        return loginUser;
    }

    /**
     * Unlike getLoginUser there is no flag, so a missing project always logs out, which also drops
     * the user.
     */
    public static HomeProjectBean getProjectBean() {
        if (projectBean == null)
            projectBean = PreferenceUtil.getByClass("projectBean", HomeProjectBean.class);
        if (projectBean == null) {
            logOut();
            LoginActivity.startForApplication(instance);
        }
        return projectBean;
    }

    /**
     * Writes the preference before the cache, so the next getLoginUser returns this user without
     * reading preferences.
     */
    public static void updateUser(UserInfo loginUser) {
        PreferenceUtil.putByClass("user", loginUser);
        MyApplication.loginUser = loginUser;
    }


    public static void updatePreject(HomeProjectBean projectBean) {
        PreferenceUtil.putByClass("projectBean", projectBean);
        MyApplication.projectBean = projectBean;
    }

    /**
     * 退出登录
     */
    public static void logOut() {
        // Any exception while clearing or finishing, including a null getInstance() before
        // onCreate, is printed instead of thrown.
        try {
            loginUser = null;
            projectBean = null;
            PreferenceUtil.clearByClass(UserInfo.class);
            PreferenceUtil.clearByClass(HomeProjectBean.class);
            if (getInstance().mainActivity != null)
                getInstance().mainActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static String hostName;

    public static String getHostName() {
        // Each getter writes its own URL (system property mzmanager.host, else the fixed default)
        // into hostName, so a value from setHostName is replaced on the next get.
        hostName = System.getProperty("mzmanager.host", "https://api.example/");

        return hostName;
    }

    /**
     * Also writes hostName, so after this call it holds the file URL rather than the API URL.
     */
    public static String getFileHostName() {
        hostName = System.getProperty("mzmanager.host", "https://files.example/");
        return hostName;
    }

    public static void setHostName(String hostName) {
        MyApplication.hostName = hostName;
    }

    public static Context getContext() {
        return instance;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * 判断是否为调试模式
     *
     * @return 是否为调试模式
     */
    public static boolean isDebug() {
        // Always false, so XUpdate debug logging stays off.
        return false;
    }
}
