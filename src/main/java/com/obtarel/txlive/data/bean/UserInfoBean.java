/*
 * The user profile as the backend sends it: two ids, a token, a nickname and an avatar path.
 * AccountRequestViewModel publishes the first entry of a list of these.
 */
package com.obtarel.txlive.data.bean;

public class UserInfoBean {
    public String id;
    public String token;
    public String user_id;
    public String nickname;
    public String avatar;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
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
}
