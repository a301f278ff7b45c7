package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;

/** Stand-in for JPush (not served): the registration id is the device's id. */
public class JPushInterface {

    /**
     * Unlike JPush, gives ANDROID_ID.
     */
    public static String getRegistrationID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
