package com.amap.api.location;

import android.location.Location;

/** Stand-in for AMap location (not served). */
public class AMapLocation extends Location {
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;
    private final int mErrorCode;

    AMapLocation(Location location, int errorCode) {
        super(location != null ? location : new Location("lbs"));
        mErrorCode = location != null ? 0 : errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
