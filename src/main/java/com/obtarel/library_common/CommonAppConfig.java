/*
 * Process-wide singleton over the key-value store holding the login uid and token; the token feeds
 * IdeaApi's request header.
 */
package com.obtarel.library_common;

import android.text.TextUtils;

import com.obtarel.library_common.utils.MmkvUtil;

public class CommonAppConfig {
    private static final CommonAppConfig sInstance = new CommonAppConfig();

    public static CommonAppConfig getInstance() {
        return sInstance;
    }

    public void setLoginInfo(String uid, String token, boolean save) {
        // With save false nothing is written, so getToken keeps returning the previous value.
        if (save) {
            MmkvUtil.getInstance().putStringValue("uid", uid);
            MmkvUtil.getInstance().putStringValue("token", token);
        }
    }

    public String getToken() {
        String token = MmkvUtil.getInstance().getStringValue("token");
        // A null or empty token reads as "-1".
        return TextUtils.isEmpty(token) ? "-1" : token;
    }
}
