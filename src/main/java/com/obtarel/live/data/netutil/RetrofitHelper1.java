/*
 * Builds one GithubService2 through IdeaApi1 on first use and caches it statically.
 */
package com.obtarel.live.data.netutil;

import com.example.networkr2.livedata.IdeaApi1;

public class RetrofitHelper1 {
    private static GithubService2 mApiService;

    public static GithubService2 getApiService(){

        if (mApiService == null) {
            // The relative paths declared in GithubService2 resolve against this base URL.
            mApiService = IdeaApi1.getApiService(GithubService2.class, "http://api.example/");
        }
        return mApiService;
    }
}
