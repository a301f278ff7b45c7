/*
 * Builds the IdeaApiService on first use against a fixed base address. Every later caller gets
 * that same instance.
 */
package com.obtarel.live.data.netutil;

import com.example.networkr2.net.IdeaApi;

public class RetrofitHelper {
    private static IdeaApiService mIdeaApiService;

    public static IdeaApiService getApiService() {
        // The null check is the only guard, so the service is created at the first call and reused
        // after that.
        if (mIdeaApiService == null) {
            mIdeaApiService = IdeaApi.getApiService(IdeaApiService.class, "http://api.example/");
        }
        return mIdeaApiService;
    }
}
