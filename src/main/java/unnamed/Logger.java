/*
 * Forwards to Log.d only when BuildConfig.DEBUG is true, so release builds log nothing.
 */
package unnamed;

import android.util.Log;

import com.galretix.czqb.BuildConfig;

/** 调试日志，仅 DEBUG 构建输出 */
public class Logger {
    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg);
        }
    }
}
