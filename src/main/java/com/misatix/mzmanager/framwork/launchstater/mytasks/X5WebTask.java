/*
 * Keeps the Task defaults, so it runs on the dispatcher's pool and only in the main process. run
 * starts X5 web kernel setup through QbSdk, and the callback logs whether X5 or the system kernel
 * will be used.
 */
package com.misatix.mzmanager.framwork.launchstater.mytasks;

import com.misatix.mzmanager.framwork.launchstater.task.Task;
import com.misatix.mzmanager.framwork.launchstater.utils.DispatcherLog;
import com.tencent.smtt.sdk.QbSdk;

/**
 * 后台初始化 X5 网页内核
 */
public class X5WebTask extends Task {

    @Override
    public void run() {
        QbSdk.initX5Environment(mContext, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                DispatcherLog.i("X5 内核加载" + (isX5 ? "成功" : "失败，使用系统内核"));
            }
        });
    }
}
