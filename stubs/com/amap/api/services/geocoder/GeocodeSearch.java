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
            RegeocodeResult result;
            try {
                // Resolves through the platform Geocoder rather than AMap's servers, keeping only
                // the first address's locality as the city.
                List<Address> found = new Geocoder(mContext).getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
                result = new RegeocodeResult(query, new RegeocodeAddress(found == null || found.isEmpty() ? null : found.get(0).getLocality()));
            } catch (Exception e) {
                result = null;
            }
            RegeocodeResult answer = result;
            main.post(() -> mListener.onRegeocodeSearched(answer, answer == null ? 0 : 1000));
        }).start();
    }
}
