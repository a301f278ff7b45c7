/*
 * Saves a video's representative frame as a JPEG at quality 90, and exposes the default locale.
 */
package com.obtarel.library_txliveroom.beauty;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.obtarel.library_common.utils.LogUtil;

import java.io.FileOutputStream;
import java.util.Locale;

public class VideoUtil {

    public static String saveFile(String videoPath, String dest) {
        // Both resources close on exit; any failure, including a null frame, is logged and returns
        // null.
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever(); FileOutputStream out = new FileOutputStream(dest)) {
            retriever.setDataSource(videoPath);
            retriever.getFrameAtTime().compress(Bitmap.CompressFormat.JPEG, 90, out);
            // Returning dest on success lets callers use the saved path directly.
            return dest;
        } catch (Exception e) {
            LogUtil.e(String.valueOf(e));
            return null;
        }
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
