/*
 * Exposes a fixed set of methods to JavaScript running in a web view. Each call, with its data
 * untouched, goes to the single JsCallback given at construction. The class holds no other state
 * and makes no decisions, so all the bridge's behaviour lives in the callback. Adding a page call
 * means adding a method here and the matching one in JsCallback.
 */
package com.obtarel.txlive.bridge.event;

import android.webkit.JavascriptInterface;

public class JsApi {
    /**
     * Set once in the constructor and used by every bridge method.
     */
    private final JsCallback callback;

    public JsApi(JsCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void login(Object data) {
        callback.login(data);
    }

    @JavascriptInterface
    public void logout(Object data) {
        callback.logout(data);
    }

    @JavascriptInterface
    public void weChatLogin(Object data) {
        callback.weChatLogin(data);
    }

    @JavascriptInterface
    public void weChatLoginSuccess(Object data) {
        callback.weChatLoginSuccess(data);
    }

    @JavascriptInterface
    public void zFbLogin(Object data) {
        callback.zFbLogin(data);
    }

    @JavascriptInterface
    public void uploadImages(Object data) {
        callback.uploadImages(data);
    }

    @JavascriptInterface
    public void uploadByPhotograph(Object data) {
        callback.uploadByPhotograph(data);
    }

    @JavascriptInterface
    public void uploadVideo(Object data) {
        callback.uploadVideo(data);
    }

    /**
     * In the tests, the data for startLive and enterLiveRoom is room JSON: a live_id together with
     * either a push address or a position.
     */
    @JavascriptInterface
    public void startLive(Object data) {
        callback.startLive(data);
    }

    @JavascriptInterface
    public void enterLiveRoom(Object data) {
        callback.enterLiveRoom(data);
    }

    @JavascriptInterface
    public void wxpay(Object data) {
        callback.wxpay(data);
    }

    @JavascriptInterface
    public void alipay(Object data) {
        callback.alipay(data);
    }

    @JavascriptInterface
    public void shareWeChatFriends(Object data) {
        callback.shareWeChatFriends(data);
    }

    @JavascriptInterface
    public void shareWeChatCircle(Object data) {
        callback.shareWeChatCircle(data);
    }

    @JavascriptInterface
    public void shareFriend(Object data) {
        callback.shareFriend(data);
    }

    @JavascriptInterface
    public void shareCircle(Object data) {
        callback.shareCircle(data);
    }

    /**
     * Page script calls methods by their exact Java names, so renaming getLocationS or any sibling
     * breaks the page's call.
     */
    @JavascriptInterface
    public void getLocationS(Object data) {
        callback.getLocationS(data);
    }

    @JavascriptInterface
    public void startChat(Object data) {
        callback.startChat(data);
    }

    @JavascriptInterface
    public void chatList(Object data) {
        callback.chatList(data);
    }

    /**
     * The underscore stays because the page calls this method by exactly this name.
     */
    @JavascriptInterface
    public void close_pp(Object data) {
        callback.close_pp(data);
    }

    @JavascriptInterface
    public void updatedInfo(Object data) {
        callback.updatedInfo(data);
    }
}
