package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.*;
import android.os.*;

import java.util.List;

/** Stand-in for AMap search (answers only from AMap's servers): the platform's Geocoder. */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private final Context mContext;
    private OnGeocodeSearchListener mListener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String city = null;
            try {
                List<Address> found = new Geocoder(mContext).getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    city = found.get(0).getLocality();
                }
            } catch (Exception e) {
                city = null;
            }
            RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(city));
            main.post(() -> mListener.onRegeocodeSearched(result, 1000));
        }).start();
    }
}
