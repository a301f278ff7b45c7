/*
 * Plays a live room for a viewer. The starting Intent supplies the group id, three lines of label
 * text (pusher name, room title and location) and the play address, which is played as a live FLV
 * stream. On destroy, playback stops and the view is cleared. When the activity is finishing for
 * good, the backend is told through exitLive that this viewer has left.
 */
package com.obtarel.live.audience;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.networkr2.net.common.ResponseObserver;
import com.obtarel.library_common.utils.*;
import com.obtarel.live.data.netutil.RetrofitHelper;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCAudienceActivity extends AppCompatActivity {
    public TXLivePlayer mLivePlayer;
    private String mLiveId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLiveId = getIntent().getStringExtra("group_id");
        TXCloudVideoView video = new TXCloudVideoView(this);
        TextView info = new TextView(this);
        info.setTextColor(0xFFFFFFFF);
        // Each missing extra shows as the word null on its own line.
        info.setText(getIntent().getStringExtra("pusher_name") + "\n" + getIntent().getStringExtra("room_title")
                + "\n" + getIntent().getStringExtra("location"));
        video.addView(info);
        setContentView(video);
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(video);
        // The play type must match the stream format. An address in another format would need a
        // different TXLivePlayer play type.
        mLivePlayer.startPlay(getIntent().getStringExtra("play_url"), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLivePlayer.stopPlay(true);
        // Skipped on a configuration change, so only a real exit is reported to the backend.
        if (isFinishing()) {
            RetrofitHelper.getApiService().exitLive(mLiveId)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new ResponseObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            LogUtil.d("离开直播间 " + mLiveId);
                        }
                    });
        }
    }
}
