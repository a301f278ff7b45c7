package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Stand-in for LiteAV's pusher (a camera and encoder): refuses all but rtmp addresses (-5). */
public class TXLivePusher {
    private String mUrl;

    public TXLivePusher(Context context) {
    }

    /**
     * Shows no camera image here; only the screen is kept on.
     */
    public void startCameraPreview(TXCloudVideoView view) {
        view.setKeepScreenOn(true);
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        stopPusher();
    }

    public int startPusher(String url) {
        if (url == null || !url.startsWith("rtmp://")) {
            return -5;
        }
        mUrl = url;
        return 0;
    }

    public void stopPusher() {
        mUrl = null;
    }

    public boolean isPushing() {
        return mUrl != null;
    }
}
