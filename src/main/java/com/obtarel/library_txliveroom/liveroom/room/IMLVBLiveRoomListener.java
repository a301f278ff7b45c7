/*
 * Callbacks a live room raises for errors, warnings and debug logs, anchors and audience entering
 * or leaving, join-anchor requests and kick-outs, room PK requests and exits, text and custom room
 * messages, and room destruction.
 */
package com.obtarel.library_txliveroom.liveroom.room;

import android.os.Bundle;

import com.obtarel.library_txliveroom.liveroom.roomutil.commondef.*;

public interface IMLVBLiveRoomListener {
    void onError(int errCode, String errMsg, Bundle extraInfo);

    void onWarning(int errCode, String errMsg, Bundle extraInfo);

    void onDebugLog(String log);

    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    void onQuitRoomPK(AnchorInfo anchorInfo);

    void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message);

    /**
     * Custom messages carry a cmd string beside the message so receivers can tell message kinds
     * apart.
     */
    void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message);

    void onRoomDestroy(String roomId);
}
