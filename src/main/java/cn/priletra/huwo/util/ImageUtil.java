package cn.priletra.huwo.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images from the server into ImageViews through Glide.
 */
public class ImageUtil {
    /**
     * Host of uploaded files, for paths the server gives relative to it.
     */
    private static final String HOST = "http://cdn.example/";

    /**
     * Fills the view, cropping what does not fit (list thumbnails).
     */
    public static void show(Context context, ImageView view, String url) {
        Glide.with(context).load(fullUrl(url)).centerCrop().into(view);
    }

    /**
     * Shows the whole image inside the view.
     */
    public static void showFull(Context context, ImageView view, String url) {
        Glide.with(context).load(fullUrl(url)).fitCenter().into(view);
    }

    /**
     * The screens store full URLs after an upload; a path without a scheme is taken as relative to
     * the file host.
     */
    public static String fullUrl(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http")) {
            return url;
        }
        return HOST + (url.startsWith("/") ? url.substring(1) : url);
    }
}
