package cn.priletra.huwo.util;

import android.content.Context;

public class ViewUtil {

    /**
     * Converts pixels to dp for the screen's density.
     */
    public static int px2dip(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }
}
