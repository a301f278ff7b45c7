/*
 * Turns relative image paths into absolute URLs and downloads images into Glide's disk cache.
 */
package com.obtarel.library_common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.example.networkr2.net.IdeaApi;

public class ImageLoaderUtil {

    public static String setUrl(String url) {
        // Null, empty or already-schemed URLs pass through unchanged; "a.png" becomes the base URL
        // followed by "a.png".
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url;
        }
        return IdeaApi.baseUrl("http://api.example/") + url;
    }

    public static void loadDiskCache(Context context, String url) throws Exception {
        // get() blocks until the download ends, so this must run off the main thread.
        Glide.with(context).downloadOnly().load(setUrl(url)).submit().get();
    }
}
