package com.galretix.czqb;

import android.app.Application;

import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.AppUtils;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        ActivityStack.register(this);
    }
}
