package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/** Stand-in for Qiniu (its client reaches only Qiniu's hosts). */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
