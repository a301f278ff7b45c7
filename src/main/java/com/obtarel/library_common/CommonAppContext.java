/*
 * Application subclass that publishes itself and shared helpers through statics in onCreate; until
 * then they are null.
 */
package com.obtarel.library_common;

import android.app.Application;

import com.obtarel.library_common.utils.*;
import com.tencent.mmkv.MMKV;

public class CommonAppContext extends Application {
    private static CommonAppContext sInstance;
    public static NetWorkUtil mNetWorkUtil;
    public static CaCheUtil mCaCheUtil;

    public static CommonAppContext getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // MMKV must be initialized before MmkvUtil reads or writes, for example the token lookup
        // made by each request.
        MMKV.initialize(this);
        mNetWorkUtil = new NetWorkUtil(this);
        mCaCheUtil = new CaCheUtil();
    }
}
