/*
 * Starts liveness detection through a chain: check the camera permission, then the storage
 * permission, then launch LivenessActivity for a result. On API 23 and up, a missing permission is
 * requested and the chain stops at that point. The answer then comes to the activity's
 * onRequestPermissionsResult with code 0 or 1. When a permission is already held, or the device is
 * older, the next step runs at once. The launch options come from LivenessPrefs. The action
 * sequence is the stored one, a fixed default, or a random order of the four actions.
 */
package com.galretix.czqb.module.mine.logic;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.linkface.liveness.ui.LivenessActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 活体检测调用
 */
public class LivenessLauncher {

    /**
     * Request code for the camera request; the permission result comes back to the activity under
     * this value.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 0;

    /**
     * Request code for the storage request; it is kept apart from the camera code so the two
     * results can be told apart.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 1;

    /**
     * Passed to startActivityForResult, so the liveness result comes back to the activity's
     * onActivityResult with this code.
     */
    public static final int REQUEST_CODE_LIVENESS = 10086;

    /**
     * 请求摄像机权限
     */
    public static void requestCameraPermission(Activity context) {
        if (requiresRuntimePermission()) {
            // Activity.checkSelfPermission only exists from API 23, which is why this sits behind
            // the version check.
            int hasPermission = context.checkSelfPermission(Manifest.permission.CAMERA);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) { // 没有授权，通过Activity申请授权
                if (context.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                }
                // The request runs asynchronously and nothing else happens in this method, so the
                // storage step does not run until the permission result is handled somewhere else.
                context.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            } else { // 已经授权
                // The camera permission is already granted, so go straight on to the storage
                // check, which in turn can start detection.
                requestStoragePermission(context);
            }
        } else {
            requestStoragePermission(context);
        }
    }

    /**
     * 请求文件读写权限
     */
    public static void requestStoragePermission(Activity context) {
        if (requiresRuntimePermission()) {
            int hasStoragePermission = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
                if (context.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                }
                // As with the camera request, the chain stops here; startLiveness does not run
                // until the storage result is handled.
                context.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            } else { // 已经授权
                startLiveness(context);
            }
        } else {
            startLiveness(context);
        }
    }

    private static boolean requiresRuntimePermission() {
        // Runtime permissions started with API 23 (M); below that, permissions are granted at
        // install time, so the checks are skipped.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    /**
     * 开始活体检测
     */
    public static void startLiveness(Context context){
        // Any exception while building or starting the intent is printed and swallowed, so the
        // caller gets no sign that the launch failed.
        try{
            Bundle bundle = new Bundle();
            // Each option goes into the extras under its own key, and these key strings are the
            // names LivenessActivity receives.
            bundle.putString("outType", getOutType(context));
            bundle.putString("com.linkface.liveness.motionSequence", getMotionSequence(context));
            // Sound prompts are on unless someone has stored false, because isMusicTipsEnabled
            // defaults to true.
            bundle.putBoolean("soundNotice", LivenessPrefs.isMusicTipsEnabled(context));
            bundle.putString("complexity", getComplexity(context));
            Intent intent = new Intent();
            intent.setClass(context, LivenessActivity.class);
            intent.putExtras(bundle);
            // Two boolean extras, both set to true, are added next to the bundle of options.
            intent.putExtra("key_detect_image_result", true);
            intent.putExtra("key_detect_video_result", true);
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_LIVENESS);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 获取活体检测输出类型
     */
    private static String getOutType(Context context){
        // Falls back to "singleImg" when no output type has been stored.
        return LivenessPrefs.getOutputType(context, "singleImg");
    }

    /**
     * 获取活体检测动作序列
     */
    private static String getMotionSequence(Context context){
        String motionSequence;
        // The random flag defaults to false, so by default the stored sequence is used, or the
        // fixed default when nothing is stored.
        if(!LivenessPrefs.isUseRandomSequence(context)){
            motionSequence = LivenessPrefs.getActionSequence(context);
            // A null or empty stored value falls back to BLINK, MOUTH, NOD, YAW, joined by
            // StringListUtils.join.
            if(TextUtils.isEmpty(motionSequence)){
                motionSequence = StringListUtils.join(getDefaultSequence());
            }
        }else{
            motionSequence = generateRandomSequence();
        }
        return motionSequence;
    }

    /**
     * 获取活体检测复杂度
     */
    private static String getComplexity(Context context){
        // Falls back to "normal" when no complexity has been stored.
        return LivenessPrefs.getDetectComplexity(context, "normal");
    }

    /**
     * 生成随机动作序列
     */
    private static String generateRandomSequence(){
        Random random = new Random();
        List<String> seqList = new ArrayList<>();
        // Keeps drawing until all four distinct actions are in the list, so the result is always
        // an ordering of the four actions. For example, draws 2,2,0,3,2,1 give NOD, BLINK, YAW,
        // MOUTH. The number of draws varies from run to run.
        while (seqList.size() < 4){
            // nextInt(4) returns only 0 to 3, and each of these has a case below, so the
            // empty-string fallback never reaches the list.
            String action = getActionName(random.nextInt(4));
            if(!seqList.contains(action)){
                seqList.add(action);
            }
        }
        return StringListUtils.join(seqList);
    }

    /**
     * 获取检活标识符
     */
    private static String getActionName(int actionCode){
        // Any code outside 0 to 3 matches no case and returns this empty string.
        String action = "";
        switch (actionCode){
            case 0://眨眼
                action = "BLINK";
                break;
            case 1://张嘴
                action = "MOUTH";
                break;
            case 2://点头
                action = "NOD";
                break;
            case 3://摇头
                action = "YAW";
                break;
        }
        return action;
    }

    /**
     * 获取默认动作序列
     */
    private static List<String> getDefaultSequence(){
        // The fixed order used when random sequences are off and no sequence is stored.
        List<String> actions = new ArrayList<>();
        actions.add("BLINK");
        actions.add("MOUTH");
        actions.add("NOD");
        actions.add("YAW");
        return actions;
    }
}
