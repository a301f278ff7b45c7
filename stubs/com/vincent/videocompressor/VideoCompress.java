package com.vincent.videocompressor;

import android.os.*;

import java.io.*;
import java.nio.file.*;

/** Stand-in for VideoCompress (not served; needs the device's codecs): copies the video. */
public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoHigh(String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            try {
                // Copies the file unchanged instead of re-encoding it, so the output is no
                // smaller.
                Files.copy(new File(srcPath).toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                main.post(() -> listener.onProgress(100));
                main.post(listener::onSuccess);
            } catch (IOException e) {
                main.post(listener::onFail);
            }
        }).start();
    }
}
