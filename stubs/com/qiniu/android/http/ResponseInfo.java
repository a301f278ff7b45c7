package com.qiniu.android.http;

/** Stand-in for Qiniu (its client reaches only Qiniu's hosts). */
public class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }
}
