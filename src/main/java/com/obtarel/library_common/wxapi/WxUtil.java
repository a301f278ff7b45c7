/*
 * Lazily creates and registers one WeChat API handle, then uses it for login, text sharing and
 * webpage sharing to a chat or the timeline. Shares go through send, which wraps the message in a
 * request with a time-based transaction id.
 */
package com.obtarel.library_common.wxapi;

import android.graphics.Bitmap;

import com.obtarel.library_common.CommonAppContext;
import com.tencent.mm.opensdk.modelmsg.*;
import com.tencent.mm.opensdk.openapi.*;

public class WxUtil {
    public static final String APP_ID = "wx0b1c2d3e4f5a6b7c";
    public static final int SESSION = SendMessageToWX.Req.WXSceneSession;
    public static final int TIMELINE = SendMessageToWX.Req.WXSceneTimeline;
    public static IWXAPI api;

    public static IWXAPI getApi() {
        // Creating the handle needs CommonAppContext to exist already.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(CommonAppContext.getInstance(), APP_ID, true);
            api.registerApp(APP_ID);
        }
        return api;
    }

    public static void WxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // The login result arrives asynchronously through the WeChat callback, not as a return
        // value of sendReq.
        req.scope = "snsapi_userinfo";
        getApi().sendReq(req);
    }

    public static void WXshareText(String text, int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = text;
        send(msg, scene);
    }

    public static void WxWebpageShare(String title, String url, Bitmap bitmap, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        if (bitmap != null) {
            // The thumbnail is scaled to 120x120 before attaching; a null bitmap shares without
            // one.
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120, true));
        }
        send(msg, scene);
    }

    private static void send(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp serves as the transaction id, so two sends within the same
        // millisecond share one.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        getApi().sendReq(req);
    }
}
