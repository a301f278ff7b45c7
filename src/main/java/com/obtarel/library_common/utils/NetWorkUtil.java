/*
 * Reports whether the active network is connected, using the application context.
 */
package com.obtarel.library_common.utils;

import android.content.Context;
import android.net.*;

public class NetWorkUtil {
    private final Context mContext;

    public NetWorkUtil(Context context) {
        // Holding the application context keeps this object from pinning an activity.
        mContext = context.getApplicationContext();
    }

    public boolean isNetworkConnected() {
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network counts as disconnected.
        return info != null && info.isConnected();
    }
}
