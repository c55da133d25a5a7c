/*
 * Downloads an APK with a shared OkHttp client on a new thread per call, streaming it to name.apk
 * in the app's external files directory, or its cache directory when that is unavailable. fetch
 * reports progress while writing; download deletes the partial file and calls onFailure on any IO
 * or URL error, otherwise onSuccess after the streams have closed.
 */
package unnamed;

import android.content.Context;

import com.jalvorix.wireless.tools.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 安装包下载：在工作线程下载到 <外部 files 目录或 cache>/<name>.apk（FileProvider 可共享），
 * 回调都在工作线程
 */
public class ApkDownloader {
    private static final ApkDownloader INSTANCE = new ApkDownloader();
    /**
     * One client for all downloads, so OkHttp can reuse its connection and thread pools.
     */
    private final OkHttpClient client = new OkHttpClient();

    public interface DownloadCallback {
        void onSuccess(File file);

        /** progress 为百分比，总长度未知时为 0 */
        void onProgress(int progress, long receivedBytes);

        void onFailure();
    }

    public static ApkDownloader getInstance() {
        return INSTANCE;
    }

    public void download(final String url, final String name, final DownloadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // An existing file with the same name is overwritten.
                File file = new File(downloadDir(), name + ".apk");
                try {
                    fetch(url, file, callback);
                } catch (IOException | IllegalArgumentException e) {
                    file.delete();
                    callback.onFailure();
                    return;
                }
                callback.onSuccess(file);
            }
        }, "apk-download").start();
    }

    private void fetch(String url, File file, DownloadCallback callback) throws IOException {
        // execute blocks this worker thread; try-with-resources closes the response and its body
        // on every path, including thrown errors.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length.
            long total = body.contentLength();
            long received = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    received += read;
                    // Multiplying before dividing keeps precision: 5,000,000 of 20,000,000 bytes
                    // gives 25.
                    int progress = total > 0 ? (int) (received * 100 / total) : 0;
                    // With a known length the callback fires only when the percentage changes, at
                    // most 101 times for 0 to 100; with an unknown length it fires on every chunk
                    // with progress 0.
                    if (progress != lastProgress || total <= 0) {
                        lastProgress = progress;
                        callback.onProgress(progress, received);
                    }
                }
            }
        }
    }

    private static File downloadDir() {
        Context context = AppUtils.getApp();
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available.
        return dir != null ? dir : context.getCacheDir();
    }
}
