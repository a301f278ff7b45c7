/*
 * Runs the broadcaster's screen. It reads the room id, nickname and push address from the starting
 * Intent and shows a camera preview with a white label laid over it. It then pushes the camera
 * stream to that address. On destroy the push and the preview stop, and the backend is told
 * through closeLive that the room has ended, but only when the activity is really finishing.
 */
package com.obtarel.live.anchor;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.networkr2.net.common.ResponseObserver;
import com.obtarel.library_common.utils.*;
import com.obtarel.live.data.netutil.RetrofitHelper;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCCameraAnchorActivity extends AppCompatActivity {
    public TXLivePusher mLivePusher;
    private String mRoomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRoomId = getIntent().getStringExtra("room_id");
        TXCloudVideoView preview = new TXCloudVideoView(this);
        TextView info = new TextView(this);
        info.setTextColor(0xFFFFFFFF);
        // Java string joining turns a missing extra into the word null, so with no nickname the
        // label starts with null.
        info.setText(getIntent().getStringExtra("user_nick") + "  直播间 " + mRoomId);
        preview.addView(info);
        setContentView(preview);
        mLivePusher = new TXLivePusher(this);
        mLivePusher.startCameraPreview(preview);
        mLivePusher.startPusher(getIntent().getStringExtra("push_url"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLivePusher.stopPusher();
        mLivePusher.stopCameraPreview(true);
        // isFinishing is false when the activity is destroyed for a configuration change. A
        // rotation therefore stops the local push but leaves the room open on the backend.
        if (isFinishing()) {
            // Only success is handled here, and the answer is used just for a log line with the
            // room id.
            RetrofitHelper.getApiService().closeLive(mRoomId)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new ResponseObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            LogUtil.d("直播已结束 " + mRoomId);
                        }
                    });
        }
    }
}
