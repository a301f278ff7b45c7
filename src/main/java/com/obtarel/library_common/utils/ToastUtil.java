/*
 * Shows short toasts from any thread by posting to the main looper with the application context.
 */
package com.obtarel.library_common.utils;

import android.os.*;
import android.widget.Toast;

import com.obtarel.library_common.CommonAppContext;

public class ToastUtil {

    public static void show(String msg) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(CommonAppContext.getInstance(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void show(int res) {
        // The string resource is resolved at once on the calling thread.
        show(CommonAppContext.getInstance().getString(res));
    }
}
