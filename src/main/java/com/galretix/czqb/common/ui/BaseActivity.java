package com.galretix.czqb.common.ui;

import android.support.v7.app.AppCompatActivity;

/**
 * 所有页面的基类。ActivityStack 的登记由 MyApplication 的生命周期回调完成
 */
public class BaseActivity extends AppCompatActivity {
}
