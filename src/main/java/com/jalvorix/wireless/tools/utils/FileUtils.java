/*
 * File helpers that make sure a directory exists, empty a directory tree and write images to disk.
 * Both saveImage variants first call createDirectory, and they return false instead of throwing
 * when the data is null, the directory can't be made or writing fails.
 */
package com.jalvorix.wireless.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils {
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // isDirectory is checked first because mkdirs returns false for a directory that already
        // exists, which would otherwise count as failure.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** 删除目录中的全部内容，保留目录本身 */
    public static void clearDirectory(File dir) {
        // listFiles gives null when dir is not a directory or can't be read, which also ends the
        // recursion.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied before delete because File.delete fails on a non-empty
                // directory.
                clearDirectory(child);
            }
            child.delete();
        }
    }

    /** 以 JPEG 写入 dir/name */
    public static boolean saveImage(Context context, String dir, String name, Bitmap bitmap) {
        if (bitmap == null || !createDirectory(dir)) {
            return false;
        }
        // An existing file with the same name is overwritten.
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            // Quality 90 on the 0 to 100 JPEG scale; the result is compress's own success flag.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** 原样写入 dir/name */
    public static boolean saveImage(Context context, String dir, String name, byte[] data) {
        if (data == null || !createDirectory(dir)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
