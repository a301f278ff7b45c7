package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for Qiniu's uploader, whose client reaches only Qiniu's hosts: stores the file under
 * its key in the folder the system property "qiniu.dir" names (the temp folder's "qiniu" without
 * it), off the main thread; progress and the result come on the main thread, as Qiniu's do.
 */
public class UploadManager {

    public static File storage() {
        return new File(System.getProperty("qiniu.dir", System.getProperty("java.io.tmpdir") + "/qiniu"));
    }

    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ResponseInfo info;
            try {
                if (TextUtils.isEmpty(token) || options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                    throw new IOException(TextUtils.isEmpty(token) ? "no token" : "cancelled");
                }
                File dest = new File(storage(), key);
                dest.getParentFile().mkdirs();
                Files.copy(file.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
                if (options.progressHandler != null) {
                    main.post(() -> options.progressHandler.progress(key, 1.0));
                }
                info = new ResponseInfo(200, null);
            } catch (IOException e) {
                info = new ResponseInfo(-1, e.toString());
            }
            ResponseInfo result = info;
            main.post(() -> completionHandler.complete(key, result, null));
        }).start();
    }
}
