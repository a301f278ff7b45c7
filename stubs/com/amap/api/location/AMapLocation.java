package com.amap.api.location;

import android.location.Location;

/** Stand-in for AMap location (not served): a position, or error code 13 when there is none. */
public class AMapLocation extends Location {
    private final int mErrorCode;

    AMapLocation(Location location) {
        super(location != null ? location : new Location("lbs"));
        mErrorCode = location != null ? 0 : 13;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
