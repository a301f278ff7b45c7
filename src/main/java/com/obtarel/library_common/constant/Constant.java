/*
 * Storage paths computed once at class load: two under the external storage root and two in the
 * app's external files dirs.
 */
package com.obtarel.library_common.constant;

import android.os.Environment;

import com.obtarel.library_common.CommonAppContext;

public class Constant {
    private static final String ROOT = Environment.getExternalStorageDirectory() + "/txlive/";
    public static final String CAMERA_IMAGE_PATH = ROOT + "camera/";
    public static final String VIDEO_IMAGE_PATH = ROOT + "video/";
    /**
     * Reads CommonAppContext at class load, so this class must not be touched before
     * Application.onCreate has run.
     */
    public static final String CAMERA_INNER_PATH = CommonAppContext.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
    public static final String VIDEO_INNER_PATH = CommonAppContext.getInstance().getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath();
}
