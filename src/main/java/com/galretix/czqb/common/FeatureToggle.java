/*
 * Answers whether a numbered feature is on by searching a fixed list of ids.
 */
package com.galretix.czqb.common;

/**
 * 功能开关表（静态配置）
 */
public class FeatureToggle {
    /**
     * 打开的开关。1：底部栏带还款页（借款、还款、我的三栏）。首页“再借一笔”按钮
     * （HomeCtrl.openMainTab）切到第 1 栏即还款页，登录返回 type=1 也选第 1 栏，
     * 还款页 RepayFragment 只在三栏时可达，所以 1 是打开的。
     */
    private static final int[] ENABLED = {1};

    /**
     * Linear scan; any id not in ENABLED returns false.
     */
    public static boolean isEnabled(int id) {
        for (int enabled : ENABLED) {
            if (enabled == id) {
                return true;
            }
        }
        return false;
    }
}
