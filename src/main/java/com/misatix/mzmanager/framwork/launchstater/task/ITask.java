/*
 * Contract for a startup task: where it runs (main thread, an executor, main process only), its
 * priority, the Task classes it depends on, and completion hooks.
 */
package com.misatix.mzmanager.framwork.launchstater.task;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * 任务接口
 */
public interface ITask {
    boolean runOnMainThread();

    void run();

    Executor runOn();

    // 优先级
    int priority();

    List<Class<? extends Task>> dependsOn();

    void setTaskCallBack(TaskCallBack taskCallBack);

    boolean needWait();

    boolean needCall();

    Runnable getTailRunnable();

    boolean onlyInMainProcess();
}
