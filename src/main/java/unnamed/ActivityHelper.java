/*
 * Changes only the window's soft-input state flag and keeps no state of its own.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * setContentView 之后的页面初始化：进入页面时不自动弹出软键盘，点击输入框才弹出
 */
public class ActivityHelper {
    public static void init(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
