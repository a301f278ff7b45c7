package com.tencent.qcloud.tim.uikit.base;

/** Stand-in for TUIKit (not served). */
public abstract class IMEventListener {

    /** The account signed in on another device. */
    public void onForceOffline() {
    }
}
