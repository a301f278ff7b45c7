/*
 * Singleton that logs a user into the live room. On success it keeps the returned token in memory
 * and the id, nickname and avatar in private preferences. autoLogin replays login with the stored
 * profile, and logout clears both. Getters read preferences on each call, so they show the last
 * successful login.
 */
package com.obtarel.library_txliveroom.live.login;

import android.content.*;
import android.text.TextUtils;

import com.obtarel.library_common.CommonAppContext;
import com.obtarel.library_txliveroom.live.common.net.TCHTTPMgr;
import com.obtarel.library_txliveroom.liveroom.room.MLVBLiveRoom;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.json.JSONObject;

import java.util.Collections;

/** The live session's user, kept for the next start; the cover is the avatar. */
public class TCUserMgr {
    private static final TCUserMgr sInstance = new TCUserMgr();
    private String mToken;

    public static TCUserMgr getInstance() {
        return sInstance;
    }

    private SharedPreferences prefs() {
        return CommonAppContext.getInstance().getSharedPreferences("TCUserInfo", Context.MODE_PRIVATE);
    }

    public void login(String userId, String nickname, String avatar, TCHTTPMgr.Callback callback) {
        MLVBLiveRoom.sharedInstance(CommonAppContext.getInstance()).login(userId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The token lives only in memory, so after a restart it is null until a login
                // succeeds again.
                mToken = String.valueOf(data);
                // The profile is written only on success, so a failed login keeps the previous
                // user.
                prefs().edit().putString("userid", userId).putString("nickname", nickname).putString("avatar", avatar).apply();
                if (callback != null) {
                    // Callback data carries only the user id, under "userid".
                    callback.onSuccess(new JSONObject(Collections.singletonMap("userid", userId)));
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callback != null) {
                    callback.onFailure(errCode, errMsg);
                }
            }
        });
    }

    public void autoLogin(TCHTTPMgr.Callback callback) {
        // With nothing stored, this logs in with a null id, nickname and avatar; hasUser tells
        // whether a profile exists.
        login(getUserId(), getNickname(), getAvatar(), callback);
    }

    public void logout() {
        mToken = null;
        // apply writes to disk asynchronously, but the getters see the cleared values at once.
        prefs().edit().clear().apply();
    }

    public String getUserToken() {
        return mToken;
    }

    public boolean hasUser() {
        return !TextUtils.isEmpty(getUserId());
    }

    public String getUserId() {
        return prefs().getString("userid", null);
    }

    public String getNickname() {
        return prefs().getString("nickname", null);
    }

    public String getAvatar() {
        return prefs().getString("avatar", null);
    }

    public String getCoverPic() {
        return getAvatar();
    }
}
