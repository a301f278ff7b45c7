package com.amap.api.location;

/** Stand-in for AMap location (not served): locate once, or every 2 s. */
public class AMapLocationClientOption {
    private boolean onceLocation;

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public long getInterval() {
        return 2000;
    }
}
