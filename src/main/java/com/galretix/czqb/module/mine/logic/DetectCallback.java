/*
 * Abstract detection callback: subclasses must implement onResult, while onError does nothing
 * unless overridden.
 */
package com.galretix.czqb.module.mine.logic;

/**
 * 检测回调
 */
public abstract class DetectCallback {

    public abstract void onResult(String result);

    public void onError(int code, String reason) {
    }

}
