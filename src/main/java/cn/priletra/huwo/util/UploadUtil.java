package cn.priletra.huwo.util;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends a form upload. The callback runs on an OkHttp thread, not the main thread.
 */
public class UploadUtil {

    public static void sendMultipart(String url, RequestBody body, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        new OkHttpClient().newCall(request).enqueue(callback);
    }
}
