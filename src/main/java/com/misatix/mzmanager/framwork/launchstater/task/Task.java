/*
 * Base startup task with these defaults: run on the dispatcher's cached pool at background
 * priority, depend on nothing, skip callbacks and tail runnables, and run only in the main
 * process. Subclasses override these, and the dispatcher drives the latch through waitToSatisfy
 * and satisfy.
 */
package com.misatix.mzmanager.framwork.launchstater.task;

import android.content.Context;
import android.os.Process;

import com.misatix.mzmanager.framwork.launchstater.TaskDispatcher;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * 启动任务的默认实现：后台线程执行，不依赖其他任务，只在主进程运行
 */
public abstract class Task implements ITask {
    /**
     * Read when the task is constructed, so TaskDispatcher.init must run before any task is
     * created.
     */
    protected Context mContext = TaskDispatcher.getContext();
    // 每个依赖的任务完成时减一，归零后本任务才开始
    private final CountDownLatch mDepends = new CountDownLatch(dependsOn() == null ? 0 : dependsOn().size());
    private TaskCallBack mTaskCallBack;

    public void waitToSatisfy() {
        try {
            mDepends.await();
        } catch (InterruptedException e) {
            // An interrupt restores the flag and returns early, so the task may then run before
            // its dependencies finish.
            Thread.currentThread().interrupt();
        }
    }

    public void satisfy() {
        mDepends.countDown();
    }

    public TaskCallBack getTaskCallBack() {
        return mTaskCallBack;
    }

    @Override
    public boolean runOnMainThread() {
        return false;
    }

    @Override
    public Executor runOn() {
        return TaskDispatcher.getExecutor();
    }

    @Override
    public int priority() {
        return Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override
    public List<Class<? extends Task>> dependsOn() {
        return null;
    }

    @Override
    public void setTaskCallBack(TaskCallBack taskCallBack) {
        mTaskCallBack = taskCallBack;
    }

    @Override
    public boolean needWait() {
        return false;
    }

    @Override
    public boolean needCall() {
        return false;
    }

    @Override
    public Runnable getTailRunnable() {
        return null;
    }

    @Override
    public boolean onlyInMainProcess() {
        return true;
    }
}
