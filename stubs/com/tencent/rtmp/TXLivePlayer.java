package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Stand-in for LiteAV's player (a renderer): refuses all but http flv streams (-1). */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    private String mUrl;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        view.setKeepScreenOn(true);
    }

    public int startPlay(String url, int type) {
        mUrl = url;
        // Plays nothing, unlike LiteAV; only the address ending decides the result.
        return url.endsWith(".flv") ? 0 : -1;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        mUrl = null;
        return 0;
    }

    public boolean isPlaying() {
        return mUrl != null;
    }
}
