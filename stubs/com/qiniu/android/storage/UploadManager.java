package com.qiniu.android.storage;

import android.os.*;

import com.qiniu.android.http.ResponseInfo;

import java.io.*;
import java.nio.file.*;

/** Stand-in for Qiniu (reaches only Qiniu's hosts): stores the file under its key in "qiniu.dir". */
public class UploadManager {

    public static File storage() {
        return new File(System.getProperty("qiniu.dir", System.getProperty("java.io.tmpdir") + "/qiniu"));
    }

    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ResponseInfo info = new ResponseInfo(200, null);
            try {
                storage().mkdirs();
                Files.copy(file.toPath(), new File(storage(), key).toPath(), StandardCopyOption.REPLACE_EXISTING);
                main.post(() -> options.progressHandler.progress(key, 1.0));
            } catch (IOException e) {
                info = new ResponseInfo(-1, e.toString());
            }
            ResponseInfo result = info;
            // The response is always null here, whereas Qiniu passes the server's JSON reply.
            main.post(() -> completionHandler.complete(key, result, null));
        }).start();
    }
}
