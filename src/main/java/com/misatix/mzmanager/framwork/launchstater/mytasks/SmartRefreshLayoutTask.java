/*
 * Startup task with an empty run, so executing it only releases any tasks that depend on it.
 */
package com.misatix.mzmanager.framwork.launchstater.mytasks;

import com.misatix.mzmanager.framwork.launchstater.task.MainTask;

/**
 * 下拉刷新组件的启动任务(主线程)。刷新头、尾的全局样式已由 MyApplication 的静态块在类加载时设置，
 * 这里无需再做。
 */
public class SmartRefreshLayoutTask extends MainTask {

    @Override
    public void run() {
    }
}
