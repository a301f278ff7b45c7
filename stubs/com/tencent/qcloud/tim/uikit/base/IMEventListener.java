package com.tencent.qcloud.tim.uikit.base;

/** Stand-in for TUIKit (not served). */
public abstract class IMEventListener {

    public void onForceOffline() {
    }
}
