/*
 * Request options holding just the loading-dialog flag: build starts with it false, buildWithLoad
 * sets it true, and each setter returns the same builder so calls can chain.
 */
package com.misatix.mzmanager.framwork.bean.basebean;

/**
 * 请求参数：是否显示加载框
 */
public class ParamsBuilder {

    private boolean isShowDialog;

    /**
     * 不显示加载框
     */
    public static ParamsBuilder build() {
        return new ParamsBuilder();
    }

    /**
     * 显示加载框
     */
    public static ParamsBuilder buildWithLoad() {
        return new ParamsBuilder().isShowDialog(true);
    }

    public ParamsBuilder isShowDialog(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        return this;
    }

    /**
     * 不做离线缓存
     */
    public ParamsBuilder offlineCacheTime(int offlineCacheTime) {
        // Returns the builder without storing the value.
        return this;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }
}
