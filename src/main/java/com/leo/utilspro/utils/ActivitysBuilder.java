/*
 * Starts another activity and closes the current one. build records the source activity and the
 * target class, withAnimal optionally sets the enter and exit animations, and startActivity
 * launches the target, applies the transition and finishes the source.
 */
package com.leo.utilspro.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * 跳转页面并关闭当前页，可带切换动画
 */
public class ActivitysBuilder {

    private final Activity activity;
    private final Class<?> target;
    private int enterAnim;
    private int exitAnim;

    private ActivitysBuilder(Activity activity, Class<?> target) {
        this.activity = activity;
        this.target = target;
    }

    public static ActivitysBuilder build(Activity activity, Class<?> target) {
        return new ActivitysBuilder(activity, target);
    }

    /**
     * If this is never called, both values stay 0, which Android treats as no animation for that
     * side.
     */
    public ActivitysBuilder withAnimal(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public void startActivity() {
        activity.startActivity(new Intent(activity, target));
        // Must come right after startActivity so that it applies to this transition.
        activity.overridePendingTransition(enterAnim, exitAnim);
        activity.finish();
    }
}
