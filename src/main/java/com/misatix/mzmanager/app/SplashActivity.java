/*
 * A splash screen that asks for camera and storage permissions and then, after a one-second pause,
 * opens either the main screen or the login screen depending on whether a user is logged in. If
 * the permissions are refused, it closes itself and shows a toast instead of navigating. The
 * delayed navigation is composed with the base class's bindToLifecycle.
 */
package com.misatix.mzmanager.app;

import android.Manifest;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.util.PermissionConstants;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.databinding.ActivitySplashBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.utils.AppUtils;
import com.misatix.mzmanager.utils.ArrayUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<NormalViewModel, ActivitySplashBinding> {

    private String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();

        RxPermissions rxPermissions = new RxPermissions(this);
        // The camera and storage permission groups are merged into one request. RxPermissions'
        // request emits a single boolean, which is true only when every permission in the array is
        // granted.
        rxPermissions.request(ArrayUtils.add(PermissionConstants.getPermissions(PermissionConstants.CAMERA),
                PermissionConstants.getPermissions(PermissionConstants.STORAGE)))
                .subscribe(granted -> {
                    if (!granted) {
                        // On refusal, nothing else runs; the activity is finished and the timer
                        // below is never started.
                        finish();
                        ToastUtils.showToast("请开启相关权限后再试!");
                    } else {
                        // Observable.timer emits on RxJava's computation scheduler by default, so
                        // observeOn moves the emission to the main thread before any activity is
                        // started.
                        Observable.timer(1000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindToLifecycle())
                                .subscribe(l -> {
                                    // The target screen is chosen here, after the delay, so the
                                    // login check reflects state at that moment. Both branches use
                                    // an enter animation of 0 and the hide animation as the exit.
                                    if (AppUtils.isLogin()) {
                                        ActivitysBuilder.build(SplashActivity.this, MainActivity.class).withAnimal(0, R.anim.anim_translate_hide).startActivity();
                                    } else {
                                        ActivitysBuilder.build(SplashActivity.this, LoginActivity.class).withAnimal(0, R.anim.anim_translate_hide).startActivity();
                                    }
                                });
                    }
                });
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
