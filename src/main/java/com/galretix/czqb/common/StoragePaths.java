/*
 * Gives the image directory and file names used when saving identity and liveness photos.
 */
package com.galretix.czqb.common;

import com.jalvorix.wireless.tools.utils.AppUtils;

import java.io.File;

/**
 * 身份证与活体照片的保存位置：文件为 imageDir + "/" + 名称，名称在每次保存时重新赋值
 */
public class StoragePaths {
    /**
     * Computed once when the class loads, so the application must already be reachable through
     * AppUtils.getApp() at first access.
     */
    public static String imageDir = new File(AppUtils.getApp().getFilesDir(), "image").getPath();
    public static String frontImageName = "front.jpg";
    public static String backImageName = "back.jpg";
    public static String aliveImageName = "alive.jpg";
}
