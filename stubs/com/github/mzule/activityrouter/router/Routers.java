// Stand-in for ActivityRouter (com.github.mzule:activityrouter, not served): opens "scheme://path?query" URLs on @unnamed.Route targets.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.Route;

public class Routers {
    public static final String KEY_RAW_URL = "com.github.mzule.activityrouter.router.KeyRawUrl";

    /** 路由路径 -> Activity 类或静态方法 */
    private static Map<String, AnnotatedElement> table;

    public static boolean open(Context context, String url) {
        return open(context, url, -1);
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        return open(activity, url, requestCode);
    }

    private static boolean open(Context context, String url, int requestCode) {
        // The lookup matches only the exact path left once the scheme, the query and any outer
        // slashes are removed. A route pattern with ":name" segments therefore matches only that
        // literal text here, whereas ActivityRouter matches such a segment to any value and puts
        // it into the extras.
        AnnotatedElement target = routes(context).get(path(url));
        if (target == null) {
            return false;
        }
        Bundle extras = extras(target.getAnnotation(Route.class), url);
        if (target instanceof Method) {
            try {
                ((Method) target).invoke(null, context, extras);
                return true;
            } catch (Exception e) {
                Log.e("Routers", url, e);
                return false;
            }
        }
        Intent intent = new Intent(context, (Class<?>) target);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (requestCode >= 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
        return true;
    }

    /** "czqb://mine/creditMore?state=1" -> "mine/creditMore" */
    private static String path(String url) {
        int scheme = url.indexOf("://");
        String path = scheme < 0 ? url : url.substring(scheme + 3);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.replaceAll("^/+|/+$", "");
    }

    private static Bundle extras(Route route, String url) {
        Bundle extras = new Bundle();
        extras.putString(KEY_RAW_URL, url);
        int query = url.indexOf('?');
        if (query < 0) {
            return extras;
        }
        for (String pair : url.substring(query + 1).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (Arrays.asList(route.intParams()).contains(key)) {
                try {
                    extras.putInt(key, Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    Log.w("Routers", "not an int: " + key + "=" + value);
                }
            } else if (Arrays.asList(route.booleanParams()).contains(key)) {
                extras.putBoolean(key, Boolean.parseBoolean(value));
            } else {
                extras.putString(key, value);
            }
        }
        return extras;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s; // 如未格式化的 "%1$s"
        }
    }

    /** 扫描清单中的 Activity：类上的 @Route 和其静态方法上的 @Route */
    private static synchronized Map<String, AnnotatedElement> routes(Context context) {
        if (table != null) {
            return table;
        }
        Map<String, AnnotatedElement> map = new HashMap<>();
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                try {
                    Class<?> c = Class.forName(info.name, false, context.getClassLoader());
                    add(map, c);
                    for (Method m : c.getDeclaredMethods()) {
                        if (Modifier.isStatic(m.getModifiers())) {
                            m.setAccessible(true);
                            add(map, m);
                        }
                    }
                } catch (Throwable e) {
                    Log.w("Routers", "skip " + info.name, e);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Routers", "no package info", e);
        }
        table = map;
        return map;
    }

    private static void add(Map<String, AnnotatedElement> map, AnnotatedElement element) {
        Route route = element.getAnnotation(Route.class);
        if (route != null) {
            for (String value : route.value()) {
                map.put(path(value), element);
            }
        }
    }
}
