package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.*;

/** Stand-in for Alipay (not served), a sign-in service: grants a new auth code. */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        // Unlike Alipay, no user confirms.
        boolean ok = !TextUtils.isEmpty(authInfo);
        result.put("resultStatus", ok ? "9000" : "4000");
        result.put("result", ok ? "auth_code=" + UUID.randomUUID().toString().replace("-", "") : "");
        return result;
    }
}
