package com.amap.api.location;

/** Stand-in for AMap location (not served). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
