/*
 * Single-method callback that ITask.setTaskCallBack hands to a task.
 */
package com.misatix.mzmanager.framwork.launchstater.task;

public interface TaskCallBack {
    void call();
}
