// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (not served by any registry):
// only the members this app calls. A plain stand-in: nothing is sent anywhere.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    /** Stores the alias in SharedPreferences "jpush", key "alias", and logs it. */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        Log.i("JPushInterface", "setAlias sequence=" + sequence + " alias=" + alias);
    }
}
