/*
 * Startup Task subclass that overrides only run, whose body is empty.
 */
package com.misatix.mzmanager.framwork.launchstater.mytasks;

import com.misatix.mzmanager.framwork.launchstater.task.Task;

public class InitThreadTask extends Task {
    public InitThreadTask() {
    }

    @Override
    public void run() {
        //添加耗时的异步操作
    }
}
