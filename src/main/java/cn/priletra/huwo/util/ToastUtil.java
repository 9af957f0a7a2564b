package cn.priletra.huwo.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts for errors and successes. Safe from any thread: a call off the main thread is
 * posted to it, because upload callbacks run on OkHttp's threads.
 */
public class ToastUtil {
    private static Context context;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Called by BaseCommonActivity.onCreate with the application context. Until then toasts are
     * dropped.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void errorShortToast(String message) {
        show(message);
    }

    public static void errorShortToast(@StringRes int resId) {
        if (context != null) {
            show(context.getString(resId));
        }
    }

    public static void successShortToast(String message) {
        show(message);
    }

    public static void successShortToast(@StringRes int resId) {
        if (context != null) {
            show(context.getString(resId));
        }
    }

    private static void show(final String message) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
