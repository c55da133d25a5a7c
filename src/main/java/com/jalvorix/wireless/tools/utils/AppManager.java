/*
 * Exit entry point that delegates entirely to ActivityStack.finishAll and keeps no state of its
 * own.
 */
package com.jalvorix.wireless.tools.utils;

/**
 * 应用退出：关闭所有存活的 Activity（不结束进程）
 */
public class AppManager {
    public static void exitApp() {
        ActivityStack.finishAll();
    }
}
