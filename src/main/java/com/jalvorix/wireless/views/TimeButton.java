/*
 * Countdown button: startCountdown saves the label, disables the button and runs tick, which
 * reposts itself every second on the view's handler until left reaches zero and then restores the
 * label and enables the button.
 */
package com.jalvorix.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取验证码按钮：startCountdown 后禁用并显示 60s..1s，结束后恢复原文字
 */
public class TimeButton extends Button {
    private static final int SECONDS = 60;
    private CharSequence original;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                // Post-decrement shows the value before lowering it: "60s" first, "1s" last, and
                // the following run restores the text about 60 s after the start.
                setText(left-- + "s");
                postDelayed(this, 1000);
            } else {
                setText(original);
                original = null;
                setEnabled(true);
            }
        }
    };

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown() {
        // original is kept only when null, so restarting mid-countdown doesn't capture "42s" as
        // the label.
        if (original == null) {
            original = getText();
        }
        // Removing the pending tick stops two chains from counting down at once.
        removeCallbacks(tick);
        left = SECONDS;
        setEnabled(false);
        tick.run();
    }
}
