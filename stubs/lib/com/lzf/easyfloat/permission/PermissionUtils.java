// Stand-in for EasyFloat's com.lzf.easyfloat.permission.PermissionUtils (not served by any
// registry): only the members this app calls.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

public class PermissionUtils {

    /** Whether the app may draw overlay windows (always on API below 23). */
    public static boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        // Below API 23 this stub grants the permission on every device, whereas EasyFloat itself
        // runs vendor-specific permission checks on some ROMs there.
        return true;
    }

    /**
     * Opens the system screen for the overlay permission and, when the activity comes back
     * (resumed after having been paused), reports checkPermission once.
     */
    public static void requestPermission(final Activity activity, final OnPermissionResult result) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            result.permissionResult(true);
            return;
        }
        final Application application = activity.getApplication();
        final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            private boolean left;

            @Override
            public void onActivityPaused(Activity a) {
                if (a == activity) {
                    left = true;
                }
            }

            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity && left) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    result.permissionResult(checkPermission(activity));
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        };
        application.registerActivityLifecycleCallbacks(callbacks);
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
            result.permissionResult(checkPermission(activity));
        }
    }
}
