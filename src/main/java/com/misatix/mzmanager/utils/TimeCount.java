/*
 * Drives a verification-code button: each tick disables it and shows the remaining seconds, and
 * finish re-enables it with a retry label.
 */
package com.misatix.mzmanager.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {

    private TextView btn_getCode = null;

    public TimeCount(long millisInFuture, long countDownInterval, TextView btn_getCode) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        this.btn_getCode = btn_getCode;
    }
    @Override
    public void onFinish() {//计时完成时触发
        btn_getCode.setText("重新获取");
        btn_getCode.setEnabled(true);
    }
    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        btn_getCode.setEnabled(false);
        // Integer division rounds down, so 59999 ms shows as 59s.
        btn_getCode.setText("已发送" + millisUntilFinished / 1000  + "s");
    }
}
