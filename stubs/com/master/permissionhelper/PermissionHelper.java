package com.master.permissionhelper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/** Stand-in for PermissionHelper (not served): asks the platform; denied until all are granted. */
public class PermissionHelper {
    private final Activity mActivity;
    private final String[] mPermissions;
    private final int mRequestCode;

    public interface PermissionCallback {
        void onPermissionGranted();

        void onIndividualPermissionGranted(String[] grantedPermission);

        void onPermissionDenied();

        void onPermissionDeniedBySystem();
    }

    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        mActivity = activity;
        mPermissions = permissions;
        mRequestCode = requestCode;
    }

    public void request(PermissionCallback callback) {
        for (String permission : mPermissions) {
            if (ActivityCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, mPermissions, mRequestCode);
                // Reports denial at once, before the user answers, whereas the library waits for
                // the request result to be passed back.
                callback.onPermissionDenied();
                return;
            }
        }
        callback.onPermissionGranted();
    }
}
