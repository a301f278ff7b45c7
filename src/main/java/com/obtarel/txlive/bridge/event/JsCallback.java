/*
 * Lists one handler for each bridge call that JsApi forwards. Each handler receives the page's
 * data as an untyped Object and returns nothing, so any answer to the page has to be sent back
 * separately.
 */
package com.obtarel.txlive.bridge.event;

public interface JsCallback {
    void login(Object data);

    void logout(Object data);

    void weChatLogin(Object data);

    void weChatLoginSuccess(Object data);

    void zFbLogin(Object data);

    void uploadImages(Object data);

    void uploadByPhotograph(Object data);

    void uploadVideo(Object data);

    void startLive(Object data);

    void enterLiveRoom(Object data);

    void wxpay(Object data);

    void alipay(Object data);

    void shareWeChatFriends(Object data);

    void shareWeChatCircle(Object data);

    void shareFriend(Object data);

    void shareCircle(Object data);

    void getLocationS(Object data);

    void startChat(Object data);

    void chatList(Object data);

    /**
     * Each name here must match the JsApi method that calls it one for one.
     */
    void close_pp(Object data);

    void updatedInfo(Object data);
}
