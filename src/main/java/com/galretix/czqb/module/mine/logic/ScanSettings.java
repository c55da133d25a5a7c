/*
 * Reads the scan settings from one private SharedPreferences file and never writes them. Each
 * getter opens the file through the given Activity and returns the stored value, or the default
 * when the key was never saved. Only the scan line has a fixed default; the other getters take
 * their default from the caller.
 */
package com.galretix.czqb.module.mine.logic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 身份证扫描配置SharedPreferences（读取；未保存时用默认值）
 */
public class ScanSettings {

    /**
     * Every getter reads from this file name, so anything that writes these keys must use the same
     * name.
     */
    public final static String PREFS_NAME = "lf_sp_idcard_scan";

    /** 扫描线是否显示 */
    public final static String KEY_SCAN_LINE_STATUS = "lf_scan_line_status";
    /** 扫描超时(秒) */
    public final static String KEY_SCAN_TIME_OUT = "lf_scan_time_out";
    /** 是否要求身份证在边框内 */
    public final static String KEY_SCAN_IN_FRAME = "lf_scan_in_frame";
    /** 屏幕方向：1 横屏，2 竖屏反向，其他竖屏 */
    public final static String KEY_ORIENTATION = "lf_orientation";

    /** 默认显示扫描线 */
    public static boolean getScanLineStatus(Activity activity) {
        return prefs(activity).getBoolean(KEY_SCAN_LINE_STATUS, true);
    }

    /**
     * The value is in seconds; a caller passing 30 gets 30 until some value has been saved under
     * this key.
     */
    public static int getScanTimeOut(Activity activity, int defValue) {
        return prefs(activity).getInt(KEY_SCAN_TIME_OUT, defValue);
    }

    public static boolean isScanInFrame(Activity activity, boolean defValue) {
        return prefs(activity).getBoolean(KEY_SCAN_IN_FRAME, defValue);
    }

    /**
     * Any value other than 1 or 2 means portrait, so a default of 0 gives portrait.
     */
    public static int getOrientation(Activity activity, int defValue) {
        return prefs(activity).getInt(KEY_ORIENTATION, defValue);
    }

    /**
     * The file is looked up again on every call, so a value saved between calls is seen on the
     * next read.
     */
    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
