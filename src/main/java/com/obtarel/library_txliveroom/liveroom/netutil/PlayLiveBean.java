/*
 * Read-only live stream description: FLV play URL, host id, nickname, avatar, like count, cover,
 * title and follow flag. There are no setters, so only a deserializer writing private fields under
 * these snake_case names fills it.
 */
package com.obtarel.library_txliveroom.liveroom.netutil;

public class PlayLiveBean {
    private String flv_play_url;
    private String user_id;
    private String nickname;
    private String avatar;
    private int like_num;
    private String live_cover;
    private String title;
    private int is_user_follow;

    public String getFlv_play_url() {
        return flv_play_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getLive_cover() {
        return live_cover;
    }

    public String getTitle() {
        return title;
    }

    public int getIs_user_follow() {
        return is_user_follow;
    }
}
