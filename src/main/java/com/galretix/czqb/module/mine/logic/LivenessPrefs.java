/*
 * Reads and writes liveness settings in the private SharedPreferences file lf_sp_liveness. Each
 * typed accessor opens the file from the given Context and hands off to the generic put and get
 * helpers. If the preferences object is null, the helpers do nothing on write and return the
 * caller's default on read. LivenessLauncher reads the output type, action sequence, complexity,
 * random flag and sound flag from here each time it starts detection.
 */
package com.galretix.czqb.module.mine.logic;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 活体配置SharedPreferences
 */

public class LivenessPrefs {

    /**
     * Stored settings live under this file name; changing it would make every saved value look
     * unset.
     */
    public final static String PREFS_NAME = "lf_sp_liveness";

    /** 语音提示开关 */
    public final static String KEY_MUSIC_TIPS_SWITCH = "lf_music_tips_switch";
    /** 是否使用后置摄像头 */
    public final static String KEY_USE_BACK_CAMERA = "lf_use_back_camera";
    /** 是否使用随机活体动作序列 */
    public final static String KEY_USE_RANDOM_SEQUENCE = "lf_use_random_sequence";
    /** 活体检测输出类型 */
    public final static String KEY_OUTPUT_TYPE = "lf_output_type";
    /** 活体检测动作序列 */
    public final static String KEY_ACTION_SEQUENCE = "lf_action_sequence";
    /** 检测复杂度 */
    public final static String KEY_DETECT_COMPLEXITY = "lf_detect_complexity";

    /**
     * Defaults to true, so sound prompts are on until they are turned off explicitly.
     */
    public static boolean isMusicTipsEnabled(Context context) {
        return getBoolean(getPreferences(context), KEY_MUSIC_TIPS_SWITCH, true);
    }

    public static void setMusicTipsEnabled(Context context, boolean enabled) {
        putBoolean(getPreferences(context), KEY_MUSIC_TIPS_SWITCH, enabled);
    }

    /**
     * 是否启用后置摄像头
     */
    public static boolean isUseBackCamera(Context context) {
        // Defaults to true when the value has never been stored.
        return getBoolean(getPreferences(context), KEY_USE_BACK_CAMERA, true);
    }

    /**
     * 设置是否启用后置摄像头
     */
    public static void setUseBackCamera(Context context, boolean enabled) {
        putBoolean(getPreferences(context), KEY_USE_BACK_CAMERA, enabled);
    }

    /**
     * 设置是否使用随机活体动作序列
     */
    public static void setUseRandomSequence(Context context, boolean useRandomSequence) {
        putBoolean(getPreferences(context), KEY_USE_RANDOM_SEQUENCE, useRandomSequence);
    }

    /**
     * 是否使用随机活体动作序列
     */
    public static boolean isUseRandomSequence(Context context) {
        // Defaults to false, so the stored or default sequence is used until random mode is turned
        // on.
        return getBoolean(getPreferences(context), KEY_USE_RANDOM_SEQUENCE, false);
    }

    /**
     * 设置检测类型
     */
    public static void setOutputType(Context context, String outputType) {
        putString(getPreferences(context), KEY_OUTPUT_TYPE, outputType);
    }

    /**
     * 获取检测类型
     */
    public static String getOutputType(Context context, String defValue) {
        // The caller supplies the default; LivenessLauncher passes "singleImg".
        return getString(getPreferences(context), KEY_OUTPUT_TYPE, defValue);
    }

    /**
     * 设置检测动作序列
     */
    public static void setActionSequence(Context context, String actionSequence) {
        putString(getPreferences(context), KEY_ACTION_SEQUENCE, actionSequence);
    }

    /**
     * 获取检测动作序列
     */
    public static String getActionSequence(Context context) {
        // Returns an empty string when nothing is stored, and LivenessLauncher then replaces it
        // with the default sequence.
        return getString(getPreferences(context), KEY_ACTION_SEQUENCE, "");
    }

    /**
     * 设置检测复杂度
     */
    public static void setDetectComplexity(Context context, String complexity) {
        putString(getPreferences(context), KEY_DETECT_COMPLEXITY, complexity);
    }

    /**
     * 获取检测复杂度
     */
    public static String getDetectComplexity(Context context, String defValue) {
        // The caller supplies the default; LivenessLauncher passes "normal".
        return getString(getPreferences(context), KEY_DETECT_COMPLEXITY, defValue);
    }

    /**
     * 获取SharedPreferences
     */
    private static SharedPreferences getPreferences(Context context) {
        // A null Context gives null preferences here, which the helpers below treat as nothing to
        // read or write.
        return context != null ? context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE) : null;
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        // commit writes synchronously on the calling thread and returns whether the write worked;
        // that result is dropped here.
        if (prefs != null) prefs.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(SharedPreferences prefs, String key, boolean defValue) {
        boolean result = defValue;
        // Returns defValue both when prefs is null and when the key has never been written.
        if (prefs != null) result = prefs.getBoolean(key, defValue);
        return result;
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        // Same rule as putBoolean: a synchronous commit, skipped when prefs is null.
        if (prefs != null) prefs.edit().putString(key, value).commit();
    }

    public static String getString(SharedPreferences prefs, String key, String defValue) {
        String result = defValue;
        // Returns defValue when prefs is null or the key is missing.
        if (prefs != null) result = prefs.getString(key, defValue);
        return result;
    }

}
