package com.galretix.czqb;

import android.app.Application;

public class MyApplication extends Application {
}
