/*
 * Shows short toasts through the Application held by AppUtils after moving to the main thread.
 */
package com.jalvorix.wireless.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast 提示，可在任意线程调用，空文本不提示
 */
public class ToastUtils {
    public static void show(final CharSequence text) {
        if (StringUtils.isEmpty(text) || AppUtils.getApp() == null) {
            return;
        }
        // Posting to the main looper lets background threads call show; the toast appears later,
        // not before show returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppUtils.getApp(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void show(int resId) {
        show(AppUtils.getApp().getString(resId));
    }
}
