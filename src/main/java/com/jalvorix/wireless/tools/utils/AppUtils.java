/*
 * Holds the process-wide Application in a static field; getApp returns null until init has run.
 */
package com.jalvorix.wireless.tools.utils;

import android.app.Application;

/**
 * 全局 Application，在 Application.onCreate 中设置
 */
public class AppUtils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
