/*
 * Sends a scanned card image to an online recognition service. The request is a multipart form
 * holding the app id, the secret and the image bytes, posted to the address given to init. OkHttp
 * runs the call on its own thread. Every result, error and failure is then posted to the main
 * looper, so DetectCallback methods always run on the UI thread. init must run before
 * detectIdCard; otherwise each call fails at once with STATE_FAILED.
 */
package com.galretix.czqb.module.mine.logic;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 身份证云端解析：把扫描结果连同 api_id/api_secret 以表单上传到 init 给出的地址，
 * 应答 JSON 在主线程交给 DetectCallback
 */
public class IdCardApi {
    /**
     * One shared client for all calls, so they share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper; every callback to the caller goes through here.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Static and shared by all callers; it stays null until init runs, and a later init replaces
     * it for all later calls.
     */
    private static String urlOnline;

    public static void init(String url) {
        urlOnline = url;
    }

    public static void detectIdCard(String appId, String appSecret, byte[] cardResult, final DetectCallback callback) {
        // A null or unparseable address makes url null, and the method stops before any request is
        // built.
        HttpUrl url = urlOnline == null ? null : HttpUrl.parse(urlOnline);
        if (url == null) {
            // Even this early failure goes through the main handler, so onError comes later, never
            // inside this call.
            error(callback, DetectState.STATE_FAILED, "识别服务地址无效");
            return;
        }
        // Parameters are applied in this order, so the form carries api_id, then api_secret, then
        // file.
        LFApiParameterList params = LFApiParameterList.create()
                .with("api_id", appId)
                .with("api_secret", appSecret)
                .with("file", cardResult);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (ApiParameter p : params) {
            // A byte array becomes a file part named "card" with an octet-stream type; other
            // non-null values are sent as text; null values are left out of the form.
            if (p.value instanceof byte[]) {
                body.addFormDataPart(p.name, "card", RequestBody.create(MediaType.parse("application/octet-stream"), (byte[]) p.value));
            } else if (p.value != null) {
                body.addFormDataPart(p.name, p.value.toString());
            }
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        // enqueue returns at once, and both callbacks below run on OkHttp's thread, not the UI
        // thread.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport failure maps to one generic message; the IOException is not passed
                // on.
                error(callback, DetectState.STATE_FAILED, "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read into a string first and the
                // response is closed right after.
                final String json = response.body() == null ? "" : response.body().string();
                response.close();
                JSONObject obj;
                try {
                    // Text that is not JSON makes obj null through the catch, so the checks below
                    // can handle it.
                    obj = JSON.parseObject(json);
                } catch (RuntimeException e) {
                    obj = null;
                }
                // 接口以 status 表示结果，非 OK 时 reason 为原因（错误应答的 HTTP 码也非 200）
                if (obj != null && obj.getString("status") != null && !"OK".equals(obj.getString("status"))) {
                    error(callback, obj.getIntValue("code"), obj.getString("reason"));
                    return;
                }
                // This check runs only when the status did not already report a failure. An HTTP
                // error without a usable status gives the HTTP message, and a 2xx reply that is
                // not JSON gives the parse message.
                if (!response.isSuccessful() || obj == null) {
                    error(callback, DetectState.STATE_FAILED, response.isSuccessful() ? "识别结果无法解析" : response.message());
                    return;
                }
                // Only a 2xx reply with parseable JSON whose status is absent or "OK" gets here;
                // the raw string, not the parsed object, reaches onResult.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(json);
                    }
                });
            }
        });
    }

    /**
     * Posts onError to the main thread, so all error paths reach the caller on the UI thread.
     */
    private static void error(final DetectCallback callback, final int code, final String reason) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, reason);
            }
        });
    }
}
