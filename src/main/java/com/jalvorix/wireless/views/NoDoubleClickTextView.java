/*
 * TextView version of NoDoubleClickButton that shares its INTERVAL constant, so both throttle
 * alike, while each view keeps its own lastClick.
 */
package com.jalvorix.wireless.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 防重复点击的 TextView：距上次点击不足 800 ms 的点击被忽略
 */
public class NoDoubleClickTextView extends TextView {
    /**
     * Same negative start as the button, so the first click is always accepted.
     */
    private long lastClick = -NoDoubleClickButton.INTERVAL;

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < NoDoubleClickButton.INTERVAL) {
            return false;
        }
        lastClick = now;
        return super.performClick();
    }
}
