/*
 * A plain holder for an anchor's user ID, display name and avatar, kept in public fields.
 */
package com.obtarel.library_txliveroom.liveroom.roomutil.commondef;

public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;
}
