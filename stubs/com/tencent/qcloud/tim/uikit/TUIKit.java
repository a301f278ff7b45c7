package com.tencent.qcloud.tim.uikit;

import android.os.*;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.base.*;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for TUIKit (not served; its IM server can't be had): this machine's IM session. */
public class TUIKit {
    private static final List<IMEventListener> sListeners = new CopyOnWriteArrayList<>();
    private static String sUserId;
    private static String[] sSelfInfo;

    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(userId)) {
                callBack.onError("TUIKit", 6017, "userID 不能为空");
                return;
            }
            // The user signature is never checked here; any non-empty id signs in, whereas TUIKit
            // has the IM server verify it.
            sUserId = userId;
            callBack.onSuccess(UUID.randomUUID().toString());
        });
    }

    public static void logout() {
        sUserId = null;
    }

    public static void setSelfInfo(String nickname, String faceUrl) {
        sSelfInfo = new String[]{nickname, faceUrl};
    }

    public static void unInit() {
        logout();
        sListeners.clear();
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (!sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        sListeners.remove(listener);
    }

    /** The IM server signs the account out. */
    public static void forceOffline() {
        logout();
        for (IMEventListener listener : sListeners) {
            listener.onForceOffline();
        }
    }
}
