package com.tencent.qcloud.tim.uikit.modules.message;

/** Stand-in for TUIKit (not served). */
public class MessageInfo {
    private final Object extra;
    private final long msgTime;

    public MessageInfo(Object extra, long msgTime) {
        this.extra = extra;
        this.msgTime = msgTime;
    }

    public Object getExtra() {
        return extra;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
