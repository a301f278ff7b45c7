package com.obtarel.live.audience;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.networkr2.net.common.ResponseObserver;
import com.obtarel.library_common.utils.LogUtil;
import com.obtarel.library_common.utils.RxUtil;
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
        info.setText(getIntent().getStringExtra("pusher_name") + (getIntent().getIntExtra("isfocus", 0) == 1 ? "  已关注" : "  未关注")
                + "\n" + getIntent().getStringExtra("room_title") + "\n" + getIntent().getStringExtra("location")
                + "  ♥ " + getIntent().getIntExtra("like_num", 0));
        FrameLayout root = new FrameLayout(this);
        root.addView(video);
        root.addView(info, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP));
        setContentView(root);
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(video);
        mLivePlayer.startPlay(getIntent().getStringExtra("play_url"), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLivePlayer.stopPlay(true);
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
