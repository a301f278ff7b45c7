/*
 * Keeps one process-wide room object. It forwards a forced-offline event from the TUIKit IM layer
 * to whichever room listener was set last, and passes login and logout straight to TUIKit.
 * setListener must run before a forced offline can reach anyone, because that is where the IM
 * listener is registered with TUIKit.
 */
package com.obtarel.library_txliveroom.liveroom.room;

import android.content.Context;
import android.os.Bundle;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.*;

public class MLVBLiveRoom {
    private static MLVBLiveRoom sInstance;
    private IMLVBLiveRoomListener mListener;
    private final IMEventListener mIMListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            // A forced offline becomes error -7 with a fixed message and an empty Bundle. With no
            // listener set, the event is dropped.
            if (mListener != null) {
                mListener.onError(-7, "帐号已在其他设备登录", new Bundle());
            }
        }
    };

    /**
     * The context argument is not used. synchronized stops two threads that arrive together from
     * building two instances.
     */
    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MLVBLiveRoom();
        }
        return sInstance;
    }

    public void setListener(IMLVBLiveRoomListener listener) {
        mListener = listener;
        TUIKit.addIMEventListener(mIMListener);
    }

    public void login(String userId, IUIKitCallBack callBack) {
        TUIKit.login(userId, null, callBack);
    }

    public void logout() {
        TUIKit.logout();
    }
}
