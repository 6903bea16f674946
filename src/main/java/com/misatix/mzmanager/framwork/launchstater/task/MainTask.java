/*
 * Task base whose runOnMainThread always reports true.
 */
package com.misatix.mzmanager.framwork.launchstater.task;

/**
 * 在主线程中运行的task
 */
public abstract class MainTask extends Task {
    @Override
    public boolean runOnMainThread() {
        return true;
    }

}
