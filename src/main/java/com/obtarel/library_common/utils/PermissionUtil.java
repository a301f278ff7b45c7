/*
 * Builds a helper for the activity that asks for fine and coarse location under request code 100.
 */
package com.obtarel.library_common.utils;

import android.Manifest;
import android.app.Activity;

import com.master.permissionhelper.PermissionHelper;

public class PermissionUtil {
    public static PermissionHelper getPermission(Activity activity) {
        return new PermissionHelper(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
    }
}
