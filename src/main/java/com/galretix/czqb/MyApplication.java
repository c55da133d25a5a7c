/*
 * Runs one app-wide location session. requestLocation first stops any earlier listener and
 * delivers the newest last-known fix. Unless once is set and such a fix existed, it then registers
 * a listener on the GPS or network provider. resolve wraps each fix in an AMapLocation and
 * reverse-geocodes it asynchronously, and deliver fills in the address, updates the static cache
 * and calls back on the main thread. Failures return an error-coded result through the same
 * callback without touching the cache, and continuous updates run until stopLocation.
 */
package com.galretix.czqb;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.AppUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MyApplication extends Application {
    /** 最近一次定位结果，定位成功时更新 */
    public static String cachedAddress;
    /**
     * These fields are written only on the main thread inside deliver, all together, so a
     * main-thread reader sees one fix's values. They stay 0 or null until the first success.
     */
    public static double cachedLatitude;
    public static double cachedLongitude;
    public static String cachedProvince;
    public static String cachedCity;
    public static String cachedDistrict;

    /**
     * Every result, success or failure, is posted through this handler, so callbacks always run on
     * the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Geocoder geocoder;
    /**
     * The one listener registered with LocationManager, or null. requestLocation clears the old
     * one first, so there is never more than one.
     */
    private static LocationListener activeListener;

    public interface LocationCallback {
        void onLocation(AMapLocation location);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity starts and hands AppUtils the application, which this class
        // later reads through AppUtils.getApp().
        AppUtils.init(this);
        ActivityStack.register(this);
    }

    /** GPS 或网络定位是否打开 */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** 逆地理编码用的 Geocoder（整个应用一个） */
    public static synchronized Geocoder getGeocoder() {
        // synchronized stops two threads from each building an instance. The locale is fixed when
        // the instance is first created.
        if (geocoder == null) {
            geocoder = new Geocoder(AppUtils.getApp(), Locale.getDefault());
        }
        return geocoder;
    }

    /**
     * 系统定位：有最近位置先用它，once 为 true 时到此为止；否则（或没有最近位置时）监听定位更新，
     * once 为 true 时收到一次即停止。位置经逆地理编码补全地址后缓存，并在主线程回调。
     * 没有定位权限或定位未打开时，与高德定位一样回调一个带错误码、没有坐标和地址的结果（不缓存）。
     */
    public static void requestLocation(final LocationCallback callback, final boolean once) {
        stopLocation();
        LocationManager manager = (LocationManager) AppUtils.getApp().getSystemService(Context.LOCATION_SERVICE);
        try {
            // The later of the two cached fixes is used, whatever its age.
            Location last = newest(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER),
                    manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
            if (last != null) {
                // With once false, delivery here is followed by listener setup, so the callback
                // can run several times. If no provider is on, it then also receives a failure
                // result.
                resolve(last, callback);
                if (once) {
                    return;
                }
            }
            String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                    : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
            if (provider == null) {
                fail(callback, AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                return;
            }
            activeListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (once) {
                        stopLocation();
                    }
                    resolve(location, callback);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Asks for updates on the main looper roughly every 1000 ms with no minimum distance,
            // so a still device keeps reporting until stopLocation.
            manager.requestLocationUpdates(provider, 1000L, 0f, activeListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            // getLastKnownLocation can throw this too. Clearing the field keeps stopLocation from
            // removing a listener that was never registered.
            activeListener = null;
            fail(callback, AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        }
    }

    private static void fail(final LocationCallback callback, int errorCode) {
        final AMapLocation location = new AMapLocation("");
        location.setErrorCode(errorCode);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onLocation(location);
            }
        });
    }

    public static void stopLocation() {
        if (activeListener != null) {
            LocationManager manager = (LocationManager) AppUtils.getApp().getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(activeListener);
            activeListener = null;
        }
    }

    /**
     * Example: a at 1000 and b at 2000 gives b. A null side gives the other, two nulls give null,
     * and a tie keeps a, which is the GPS fix in requestLocation.
     */
    private static Location newest(Location a, Location b) {
        if (a == null) {
            return b;
        }
        return b != null && b.getTime() > a.getTime() ? b : a;
    }

    /** 逆地理编码（API 33 起用异步接口，之前在工作线程），再回主线程 */
    private static void resolve(Location fix, final LocationCallback callback) {
        final AMapLocation location = new AMapLocation(fix);
        final Geocoder coder = getGeocoder();
        // Without a geocoder backend, or when the lookup fails or finds nothing, the coordinates
        // are still delivered with no address.
        if (!Geocoder.isPresent()) {
            deliver(location, null, callback);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            coder.getFromLocation(location.getLatitude(), location.getLongitude(), 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    deliver(location, addresses.isEmpty() ? null : addresses.get(0), callback);
                }

                @Override
                public void onError(String errorMessage) {
                    deliver(location, null, callback);
                }
            });
        } else {
            // The blocking lookup runs on a new thread for each fix, off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Address> addresses = null;
                    try {
                        addresses = coder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    } catch (IOException | IllegalArgumentException e) {
                        // 没有地址也回调坐标
                    }
                    deliver(location, addresses == null || addresses.isEmpty() ? null : addresses.get(0), callback);
                }
            }).start();
        }
    }

    private static void deliver(final AMapLocation location, Address address, final LocationCallback callback) {
        // When address is null, the location keeps the address fields it was built with, and those
        // still replace the cached ones.
        if (address != null) {
            location.setProvince(address.getAdminArea());
            location.setCity(address.getLocality());
            location.setDistrict(address.getSubLocality());
            location.setAddress(addressText(address));
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // The cache is updated before the callback runs, so code in the callback reads
                // this same fix from the static fields.
                cachedLatitude = location.getLatitude();
                cachedLongitude = location.getLongitude();
                cachedAddress = location.getAddress();
                cachedProvince = location.getProvince();
                cachedCity = location.getCity();
                cachedDistrict = location.getDistrict();
                callback.onLocation(location);
            }
        });
    }

    /** 完整地址行；没有时由省、市、区、街道拼成 */
    private static String addressText(Address address) {
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.getAdminArea(), address.getLocality(),
                address.getSubLocality(), address.getThoroughfare(), address.getFeatureName()}) {
            // A part already contained in the text is skipped. Example: admin area "X", locality
            // "X" and sub-locality "Y" give "XY", and all parts null give "".
            if (part != null && text.indexOf(part) < 0) {
                text.append(part);
            }
        }
        return text.toString();
    }
}
