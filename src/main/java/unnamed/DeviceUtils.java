/*
 * Collects the device model, OS and screen facts into an insertion-ordered map and serialises it
 * with Gson. The JSON keys therefore appear in the order they are put, from model to density.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.jalvorix.wireless.tools.utils.AppUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceUtils {
    /** 设备信息 JSON（型号、品牌、系统版本、Android ID、屏幕尺寸），随借款申请提交 */
    public static String getDeviceInfo(Activity activity) {
        // A null activity falls back to the application context, which still supplies display
        // metrics and the content resolver.
        Context context = activity != null ? activity : AppUtils.getApp();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("model", Build.MODEL);
        info.put("brand", Build.BRAND);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("osVersion", Build.VERSION.RELEASE);
        // sdkInt and the screen values are stored as numbers, so they serialise without quotes,
        // for example "sdkInt":28, while the Build strings stay quoted.
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        info.put("screenWidth", metrics.widthPixels);
        info.put("screenHeight", metrics.heightPixels);
        info.put("density", metrics.density);
        return new Gson().toJson(info);
    }
}
