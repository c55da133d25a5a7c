/*
 * Runs a pick-then-crop flow through static state. init shows a bottom popup, and startSource
 * launches the camera or gallery and records which stage is pending. handleResult, fed from the
 * activity's result callback, either launches the system crop on the obtained file or delivers a
 * file through PhotoPickHandler.deliver. Every launch uses the same request code, REQUEST_CROP, so
 * stage is what tells the steps apart. Because all of this state is static, only one flow can be
 * in progress at a time across the whole app.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;

/**
 * 取图并裁剪：init 弹出“拍照/相册”选择，取到图后交给系统裁剪，全程请求码 1818；
 * handleResult 以 File 和 Bitmap 回调裁剪结果（没有裁剪程序时回调原图）
 */
public class CropResultHandler {
    public static final int REQUEST_CROP = 1818;
    private static final int STAGE_CAPTURE = 1;
    private static final int STAGE_PICK = 2;
    private static final int STAGE_CROP = 3;

    /**
     * 0 means no launch is pending. A non-zero value is set only after PhotoPickHandler.start
     * reports that an intent was started.
     */
    private static int stage;
    /**
     * Defaults to "front" until setSide is called. It names the source file and also prefixes the
     * crop file name, as side + "_crop".
     */
    private static String side = "front";
    private static File sourceFile;
    private static File cropFile;

    /** 下一次取图对应的一面（"front"/"back"），随结果回传 */
    public static void setSide(String photoSide) {
        side = photoSide;
    }

    public static void init(View anchor) {
        final Activity activity = ContactUtils.getActivity(anchor);
        if (activity == null) {
            return;
        }
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        final PopupWindow popup = new PopupWindow(menu, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        String[] labels = {"拍照", "从相册选择", "取消"};
        for (int i = 0; i < labels.length; i++) {
            final int choice = i;
            TextView item = new TextView(activity);
            item.setText(labels[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 40, 0, 40);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    // Index 0 is the camera and index 1 the gallery. The third item only dismisses
                    // the popup.
                    if (choice < 2) {
                        startSource(activity, choice == 0);
                    }
                }
            });
            menu.addView(item);
        }
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private static void startSource(Activity activity, boolean camera) {
        sourceFile = PhotoPickHandler.newPhotoFile(activity, side);
        Intent intent = camera ? PhotoPickHandler.captureIntent(activity, sourceFile) : PhotoPickHandler.galleryIntent();
        // When start returns false, stage is left unchanged, so a later result carries no new
        // stage from this attempt.
        if (PhotoPickHandler.start(activity, intent, REQUEST_CROP)) {
            stage = camera ? STAGE_CAPTURE : STAGE_PICK;
        }
    }

    public static void handleResult(Activity activity, int requestCode, int resultCode, Intent data,
                                    PhotoPickHandler.PhotoCallback callback) {
        if (requestCode != REQUEST_CROP || stage == 0) {
            return;
        }
        // The stage is read and then cleared before resultCode is checked. A cancelled camera,
        // gallery or crop step therefore ends the flow, and a repeated result is ignored.
        int current = stage;
        stage = 0;
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (current == STAGE_CROP) {
            // The crop output is resolved against cropFile, the same file whose Uri startCrop
            // passed as EXTRA_OUTPUT.
            PhotoPickHandler.deliver(PhotoPickHandler.cameraResult(cropFile, data), side, callback);
            return;
        }
        // Camera output is read with cameraResult against sourceFile, while a gallery Uri is
        // copied into sourceFile. A null result intent passes a null Uri to copyFrom.
        File source = current == STAGE_CAPTURE
                ? PhotoPickHandler.cameraResult(sourceFile, data)
                : PhotoPickHandler.copyFrom(activity, data == null ? null : data.getData(), sourceFile);
        // If no source file was obtained, or no cropper could be started, the uncropped source is
        // delivered, and that may be null.
        if (source == null || !startCrop(activity, source)) {
            PhotoPickHandler.deliver(source, side, callback);
        }
    }

    private static boolean startCrop(Activity activity, File source) {
        cropFile = PhotoPickHandler.newPhotoFile(activity, side + "_crop");
        Uri output = PhotoPickHandler.uriFor(activity, cropFile);
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(PhotoPickHandler.uriFor(activity, source), "image/*");
        crop.putExtra("crop", "true");
        crop.putExtra("scale", true);
        crop.putExtra("return-data", false);
        crop.putExtra("outputFormat", "JPEG");
        crop.putExtra(MediaStore.EXTRA_OUTPUT, output);
        crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // resolveActivity returns null when no installed activity handles the crop action, and the
        // caller then falls back to delivering the source.
        ComponentName cropper = crop.resolveActivity(activity.getPackageManager());
        if (cropper == null) {
            return false;
        }
        // The write grant goes explicitly to the resolved package for the output Uri, in addition
        // to the flags set on the intent.
        activity.grantUriPermission(cropper.getPackageName(), output,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (!PhotoPickHandler.start(activity, crop, REQUEST_CROP)) {
            return false;
        }
        // Set only after a successful start, so handleResult waits for the crop result under the
        // same request code.
        stage = STAGE_CROP;
        return true;
    }
}
