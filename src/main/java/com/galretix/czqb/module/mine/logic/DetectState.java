/*
 * Integer codes for the three detection outcomes: success is 0, failure is 1 and cancellation is
 * 2.
 */
package com.galretix.czqb.module.mine.logic;

public class DetectState {
    /**
     * 检测成功
     */
    public final static int STATE_SUCCESS = 0;

    /**
     * 检测失败
     */
    public final static int STATE_FAILED = 1;

    /**
     * 检测取消
     */
    public final static int STATE_CANCELED = 2;
}
