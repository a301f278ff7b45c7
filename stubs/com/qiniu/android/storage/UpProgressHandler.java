package com.qiniu.android.storage;

/** Stand-in for Qiniu (its client reaches only Qiniu's hosts). */
public interface UpProgressHandler {
    void progress(String key, double percent);
}
