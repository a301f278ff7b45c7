package com.qiniu.android.storage;

import java.util.Map;

/** Stand-in for Qiniu (reaches only Qiniu's hosts); no upload is cancelled. */
public class UploadOptions {
    final UpProgressHandler progressHandler;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc, UpProgressHandler progressHandler, Object cancellationSignal) {
        // Other arguments ignored.
        this.progressHandler = progressHandler;
    }
}
