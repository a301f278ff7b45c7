/*
 * Starts payment and login through the WeChat and Alipay SDKs. WeChat payment only sends the
 * request. Alipay calls block, so they run on a new thread and report back by posting a
 * MessageEvent to EventBus.
 */
package com.obtarel.library_common.wxapi;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.app.*;
import com.obtarel.library_common.bean.MessageEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class PayUtil {

    public static void payWX(WxPayBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.packageValue = bean.packageValue;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp;
        req.sign = bean.sign;
        WxUtil.getApi().sendReq(req);
    }

    public static void payZFB(Activity activity, String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // Alipay status "9000" maps to code 1 and anything else to 0, with the memo as data.
            int code = "9000".equals(result.get("resultStatus")) ? 1 : 0;
            EventBus.getDefault().post(new MessageEvent<>(code, result.get("memo")));
        }).start();
    }

    public static void loginZFB(Activity activity, String authInfo) {
        new Thread(() -> {
            Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
            if ("9000".equals(result.get("resultStatus"))) {
                // The result is a query-style string, so prefixing "?" lets Uri parse auth_code
                // from it; failed auths post nothing.
                String authCode = Uri.parse("?" + result.get("result")).getQueryParameter("auth_code");
                EventBus.getDefault().post(new MessageEvent<>(4, authCode));
            }
        }).start();
    }
}
