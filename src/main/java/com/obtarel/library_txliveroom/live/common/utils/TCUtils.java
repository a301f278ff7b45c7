/*
 * Live-room helpers: a toast for being logged in elsewhere, and a connectivity check.
 */
package com.obtarel.library_txliveroom.live.common.utils;

import android.app.Activity;
import android.content.Context;

import com.obtarel.library_common.utils.*;

public class TCUtils {

    public static void showKickOut(Activity activity) {
        ToastUtil.show("您的帐号已在其他设备登录，请重新登录");
    }

    public static boolean isNetworkAvailable(Context context) {
        // Builds a new NetWorkUtil for each call rather than using the shared one.
        return new NetWorkUtil(context).isNetworkConnected();
    }
}
