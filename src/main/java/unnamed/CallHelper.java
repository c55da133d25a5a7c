/*
 * Keeps one shared ProgressDialog attached to whichever Activity ActivityStack reports as current.
 * showLoading reuses a dialog still showing on that Activity and otherwise creates a new
 * non-cancelable one; hideLoading posts the dismissal to the main thread so network callbacks on
 * any thread can call it.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.jalvorix.wireless.tools.utils.ActivityStack;

import retrofit2.Call;

/**
 * 全局加载框：显示在当前 Activity 上，可在任意线程关闭
 */
public class CallHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ProgressDialog dialog;

    /** 请求发出前调用：显示加载框，直到请求结束 */
    public static void showProgress(Call<?> call) {
        showLoading(null, "加载中...");
    }

    /** 已显示时只更新文字 */
    public static void showLoading(String title, String msg) {
        Activity activity = ActivityStack.currentActivity();
        // Reuse requires the same owner, so after moving to another Activity a fresh dialog is
        // created there and the shared field is overwritten.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            dialog.setMessage(msg);
            return;
        }
        // No dialog is created when there is no current Activity or it is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        // Not cancelable, so the back key can't close it; only hideLoading does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void hideLoading() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    // The dismiss is skipped when the owner Activity is already destroyed; the
                    // field is cleared either way so the next showLoading starts fresh.
                    if (dialog.isShowing() && !dialog.getOwnerActivity().isDestroyed()) {
                        dialog.dismiss();
                    }
                    dialog = null;
                }
            }
        });
    }
}
