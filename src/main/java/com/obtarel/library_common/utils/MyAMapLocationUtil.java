/*
 * AMap listener that hands a successful fix to its callback as longitude and latitude strings, and
 * only logs failures. getDefaultOption builds a single-fix option.
 */
package com.obtarel.library_common.utils;

import com.amap.api.location.*;

public class MyAMapLocationUtil implements AMapLocationListener {

    public interface OnLocationListener {
        void onLocation(String longitude, String latitude);
    }

    private final OnLocationListener mListener;

    public MyAMapLocationUtil(OnLocationListener listener) {
        mListener = listener;
    }

    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // With once-location set, the client stops after delivering one fix.
        option.setOnceLocation(true);
        return option;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 means success; a null location or any other code is logged, and the
        // callback is not called.
        if (location != null && location.getErrorCode() == 0) {
            mListener.onLocation(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
        } else {
            LogUtil.e("定位失败");
        }
    }
}
