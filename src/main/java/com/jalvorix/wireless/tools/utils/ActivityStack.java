/*
 * Tracks live activities in one static list fed by lifecycle callbacks. register installs an
 * instance on the Application, onActivityCreated pushes an activity and onActivityDestroyed
 * removes it, while the static helpers read from the list or finish its activities. Because the
 * list and the last back-press time are static, all callers share them. Activities created before
 * register runs are never listed.
 */
package com.jalvorix.wireless.tools.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * 存活的 Activity 栈，由 Application 的生命周期回调维护
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private static final long EXIT_INTERVAL = 2000;
    private static final List<Activity> STACK = new ArrayList<>();
    private static long lastBackPressed;

    public static void register(Application app) {
        app.registerActivityLifecycleCallbacks(new ActivityStack());
    }

    /** 栈顶（最近创建且未销毁）的 Activity */
    public static Activity currentActivity() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
    }

    public static void finishCurrent() {
        Activity top = currentActivity();
        if (top != null) {
            top.finish();
        }
    }


    public static void finishAll() {
        // Iterates over a copy, so destroy callbacks that change the list during the loop cannot
        // break the iteration.
        for (Activity activity : new ArrayList<>(STACK)) {
            activity.finish();
        }
    }

    /** 两秒内连按两次返回键退出应用 */
    public static void handleBackPressed() {
        long now = SystemClock.uptimeMillis();
        // A value of 0 means no press is pending. Example: a press at 5000 ms stores 5000 and
        // shows the hint; a press at 6500 ms is 1500 ms later, under 2000, so it resets to 0 and
        // finishes all activities; a press at 8000 ms would instead show the hint again.
        // uptimeMillis is used because it does not jump when the wall clock changes.
        if (lastBackPressed != 0 && now - lastBackPressed < EXIT_INTERVAL) {
            lastBackPressed = 0;
            finishAll();
        } else {
            lastBackPressed = now;
            ToastUtils.show("再按一次退出程序");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing first keeps each activity listed once and moves a re-created one to the top.
        STACK.remove(activity);
        STACK.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        STACK.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
