/*
 * Shows a five-second countdown and then closes itself. A Timer fires every second on its own
 * thread and only posts a message. The Handler, bound to the thread that built the dialog, updates
 * the text and counts down, so views are touched only on that thread.
 */
package com.galretix.czqb.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.jalvorix.wireless.tools.utils.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Time count down dialog
 */
public class CountdownDialog extends Dialog {

    private int remainingMillis = 5000;
    private Timer timer;
    private TextView tipView;

    public CountdownDialog(Context context) {
        super(context, R.style.CostDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repay_timer_dialog);

        tipView = (TextView) findViewById(R.id.tv_wait);

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.obtainMessage(1).sendToTarget();
            }
        }, 0, 1000);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Shows the whole seconds left before subtracting. Starting at 5000, the text reads 5,
            // 4, 3, 2, 1 and 0. After the 0 tick the value drops to -1000, which cancels the timer
            // and dismisses the dialog about five seconds after creation.
            final String tip = AppUtils.getApp().getString(R.string.repay_timer_content, String.valueOf(remainingMillis / 1000));
            tipView.setText(tip);
            remainingMillis -= 1000;
            if (remainingMillis < 0) {
                timer.cancel();
                CountdownDialog.this.dismiss();
            }
        }
    };


}
