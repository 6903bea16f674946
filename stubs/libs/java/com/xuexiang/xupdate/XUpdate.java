// Stand-in for XUpdate (com.xuexiang.xupdate, no registry serves it): the global options; UpdateManager does
// the check, the prompt and the download.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    private static final XUpdate sInstance = new XUpdate();

    final Map<String, Object> mParams = new TreeMap<>();
    OnUpdateFailureListener mOnUpdateFailureListener;
    IUpdateParser mUpdateParser;
    IUpdateHttpService mUpdateHttpService;

    public static XUpdate get() {
        return sInstance;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    /**
     * 不输出调试日志
     */
    public XUpdate debug(boolean isDebug) {
        return this;
    }

    /**
     * 任何网络下都检查
     */
    public XUpdate isWifiOnly(boolean isWifiOnly) {
        return this;
    }

    /**
     * 总是用 GET 检查
     */
    public XUpdate isGet(boolean isGet) {
        return this;
    }

    /**
     * 有新版本时总是弹窗由用户确认
     */
    public XUpdate isAutoMode(boolean isAutoMode) {
        return this;
    }

    public XUpdate param(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mOnUpdateFailureListener = listener;
        return this;
    }

    /**
     * 安装包总是交给系统安装器，由用户确认安装
     */
    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        return this;
    }

    public XUpdate setIUpdateParser(IUpdateParser updateParser) {
        mUpdateParser = updateParser;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        mUpdateHttpService = updateHttpService;
        return this;
    }

    /**
     * 以上设置即全部配置，无需其他初始化
     */
    public void init(Application application) {
    }
}
