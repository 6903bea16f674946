/*
 * MainTask subclass that overrides only run, with an empty body.
 */
package com.misatix.mzmanager.framwork.launchstater.mytasks;

import com.misatix.mzmanager.framwork.launchstater.task.MainTask;

public class InitUiTask extends MainTask {
public InitUiTask() {
}
 @Override
   public void run() {
    //初始化Ui的操作
   }
}
