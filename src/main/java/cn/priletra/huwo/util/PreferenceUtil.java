/*
 * Stores the guide flag and user ID in one private SharedPreferences file through a lazily created
 * shared instance; login state follows from whether a user ID is stored.
 */
package cn.priletra.huwo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PreferenceUtil {
    private static final String IXUE = "IXUE";

    private static final String SHOW_GUIDE = "SHOW_GUIDE";
    private static final String USERID = "USERID";
    private static final String SESSION = "SESSION";

    private static PreferenceUtil instance;
    private final Context context;

    private final SharedPreferences sharedPreferences;

    public PreferenceUtil(Context context) {
        // Uses the application context so the static instance holds no activity.
        this.context = context.getApplicationContext();
        this.sharedPreferences = this.context.getSharedPreferences(IXUE, Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getInstance(Context context) {
        // Created on first call; later calls ignore their context argument.
        if (instance == null) {
            instance = new PreferenceUtil(context);
        }
        return instance;
    }

    public void setShowGuide(boolean showGuide) {
        sharedPreferences.edit().putBoolean(SHOW_GUIDE, showGuide).commit();
    }

    public boolean isShowGuide() {
        // Defaults to true, so the guide shows until setShowGuide(false) is stored.
        return sharedPreferences.getBoolean(SHOW_GUIDE, true);
    }


    public void setUserID(String userID) {

        sharedPreferences.edit().putString(USERID, userID).commit();
    }

    public String getUserID() {

        return sharedPreferences.getString(USERID, null);
    }
 
    public boolean isLogin(){
        // Both a null and an empty user ID count as logged out.
        return TextUtils.isEmpty(getUserID()) == false;
    }
}
