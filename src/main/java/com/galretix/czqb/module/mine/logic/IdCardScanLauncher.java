/*
 * Starts the ID card scanning activity once camera permission and then storage permission are in
 * place. Callers enter at startWithCameraPermission, which falls through to
 * startWithStoragePermission and then startScan. On Android 6.0 and later, a missing permission
 * instead triggers a runtime request and the chain stops there, so the hosting activity's
 * permission result handler has to call the next step itself. startScan builds an Intent for
 * IDCardActivity with options read from ScanSettings and launches it for a result under the
 * caller's request code.
 */
package com.galretix.czqb.module.mine.logic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.galretix.czqb.R;
import com.galretix.czqb.module.mine.ui.activity.CreditPersonAct;
import com.linkface.idcard.IDCardActivity;
import com.linkface.idcard.IDCardRecognizer;

/**
 * 开启身份证扫描
 */
public class IdCardScanLauncher {
    /**
     * The _SPECIAL codes are used when the scan was requested with
     * CreditPersonAct.REQUEST_FRONT_CARD, so a permission result can tell which scan to resume.
     */
    public static final int CAMERA_CODE_SPECIAL = 3;
    public static final int STORAGE_CODE_SPECIAL = 4;
    public static final int STORAGE_CODE = 6;
    public static final int CAMERA_CODE = 5;

    public static void startWithCameraPermission(IDCardRecognizer.Mode mode, String tip, Activity activity, int requestCode) {
        if (IdCardScanLauncher.isPermissionRequired()) {
            if (activity.checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {

                }
                activity.requestPermissions(new String[]{Manifest.permission.CAMERA},
                        requestCode == CreditPersonAct.REQUEST_FRONT_CARD ? CAMERA_CODE_SPECIAL : CAMERA_CODE);

            } else {
                // Camera permission is already granted, so move straight on to the storage check
                // with the same arguments.
                startWithStoragePermission(mode, tip, activity, requestCode);
            }

        } else {
            startWithStoragePermission(mode, tip, activity, requestCode);
        }
    }

    public static void startWithStoragePermission(IDCardRecognizer.Mode mode, String tip, Activity activity, int requestCode) {
        if (IdCardScanLauncher.isPermissionRequired()) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                }
                activity.requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        requestCode == CreditPersonAct.REQUEST_FRONT_CARD ? STORAGE_CODE_SPECIAL : STORAGE_CODE);

            } else {
                startScan(mode, tip, activity, requestCode);
            }
        } else {
            startScan(mode, tip, activity, requestCode);
        }
    }

    /**
     * Performs no permission check itself; the scan result comes back to the activity's
     * onActivityResult under requestCode.
     */
    public static void startScan(IDCardRecognizer.Mode mode, String tip, Activity activity, int requestCode) {
        activity.startActivityForResult(buildScanIntent(mode, tip, activity), requestCode);
    }

    /**
     * The string keys are IDCardActivity extra names; both the rectified image and the original
     * image are requested back.
     */
    private static Intent buildScanIntent(IDCardRecognizer.Mode mode, String tip, Activity activity) {
        Intent intent = new Intent(activity, IDCardActivity.class);
        // 返回按钮图标
        intent.putExtra("com.linkface.card.backDrawable", R.mipmap.icon_scan_back);
        // 设置识别模式
        intent.putExtra("com.linkface.idcard.recognizeMode", mode);
        // 扫描提示文字
        intent.putExtra("com.linkface.card.scanTips", tip);
        // 设置屏幕方向
        intent.putExtra("com.linkface.card.orientation", orientation(activity));
        // 回传矫正后的图片
        intent.putExtra("com.linkface.card.rectifiedImage", true);
        // 回传原图
        intent.putExtra("com.linkface.card.image", true);
        // 扫描线显示状态
        intent.putExtra("com.linkface.card.scan.line.status", ScanSettings.getScanLineStatus(activity));
        // 扫描边框颜色
        intent.putExtra("com.linkface.card.guideColor", activity.getResources().getColor(R.color.app_color_principal));
        // 身份证扫描是否要求身份证在边框内
        intent.putExtra("com.linkface.card.scan.is.in.frame", isInFrame(activity));
        intent.putExtra("com.linkface.card.scan.time.out", scanTimeout(activity));
        return intent;
    }

    private static int scanTimeout(Activity activity) {
        return ScanSettings.getScanTimeOut(activity, 30);
    }

    private static boolean isInFrame(Activity activity) {
        return ScanSettings.isScanInFrame(activity, true);
    }

    /**
     * Maps the stored orientation setting to the value the scanner expects: 1 becomes 4, 2 stays
     * 2, and 0 or any other value becomes 1.
     */
    private static int orientation(Activity activity) {
        int orientation;
        switch (ScanSettings.getOrientation(activity, 0)) {
            case 1:
                orientation = 4;
                break;
            case 2:
                orientation = 2;
                break;
            default:
                orientation = 1;
        }
        return orientation;
    }

    /**
     * Runtime permissions exist from API 23 (Android 6.0); below that they are granted at install
     * and Activity.checkSelfPermission and requestPermissions are unavailable, so the flow goes
     * straight to the scan.
     */
    private static boolean isPermissionRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
