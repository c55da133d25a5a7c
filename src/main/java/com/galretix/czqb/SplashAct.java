/*
 * Opens the main page through the router with type 0 and then finishes itself, so the launch
 * screen does not stay on the back stack.
 */
package com.galretix.czqb;

import android.app.Activity;
import android.os.Bundle;

import com.galretix.czqb.common.UrlBuilder;
import com.github.mzule.activityrouter.router.Routers;

/**
 * 启动页：经路由打开首页（MainAct 需要带 extras 的 Intent）后结束
 */
public class SplashAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Routers.open(this, UrlBuilder.build("appCommon/main?type=0"));
        finish();
    }
}
