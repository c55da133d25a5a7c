/*
 * Button that drops clicks arriving less than INTERVAL ms after the last accepted one, timed on
 * the elapsedRealtime clock.
 */
package com.jalvorix.wireless.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 防重复点击按钮：距上次点击不足 800 ms 的点击被忽略
 */
public class NoDoubleClickButton extends Button {
    static final long INTERVAL = 800;
    /**
     * Starting at -INTERVAL lets the very first click pass even when elapsedRealtime is still
     * small.
     */
    private long lastClick = -INTERVAL;

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.elapsedRealtime();
        // Rejected clicks leave lastClick alone, so taps every 300 ms are accepted at 0 and 900
        // ms.
        if (now - lastClick < INTERVAL) {
            return false;
        }
        lastClick = now;
        return super.performClick();
    }
}
