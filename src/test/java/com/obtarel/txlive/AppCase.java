package com.obtarel.txlive;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.obtarel.library_common.base.AppManager;
import com.obtarel.library_common.utils.MmkvUtil;
import com.obtarel.library_common.wxapi.WxUtil;
import com.obtarel.library_txliveroom.live.login.TCUserMgr;
import com.obtarel.txlive.activity.WebActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import wendu.dsbridge.DWebView;

/** Each test starts with the backend's data afresh, nobody signed in, location allowed and WeChat's requests recorded. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected static final String ANNA = "{\"id\":\"1\",\"token\":\"token-anna\",\"user_id\":\"1001\",\"nickname\":\"Anna\",\"avatar\":\"files/avatar1.png\"}";
    protected Backend backend;
    protected final List<BaseReq> wechat = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TCUserMgr.getInstance().logout();
        TUIKit.unInit();
        Glide.tearDown();
        ConversationManagerKit.getInstance().clear();
        PayTask.setPaidForTest(false);
        AppManager.getInstance().finishAllActivity();
        WxUtil.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && wechat.add((BaseReq) args[0]));
    }

    /** Runs the main loop until the condition holds: answers come from other threads. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    protected static WebActivity start(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    protected static WebActivity signedIn() throws InterruptedException {
        WebActivity page = start(new Intent());
        page(page, "login", ANNA);
        await(() -> TCUserMgr.getInstance().getUserToken() != null);
        return page;
    }

    protected static void signIn() {
        MmkvUtil.getInstance().putStringValue("token", "token-anna");
    }

    protected JSONObject anna() {
        return backend.data().getJSONArray("users").getJSONObject(0);
    }

    /** The newest page view. */
    protected static DWebView web(View view) {
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            DWebView found = web(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof DWebView ? (DWebView) view : null;
    }

    protected static DWebView web(Activity activity) {
        return web(activity.getWindow().getDecorView());
    }

    /** The page calls the app, on the browser's bridge thread. */
    protected static void page(Activity activity, String method, Object data) throws InterruptedException {
        Thread bridge = new Thread(() -> web(activity).call(method, new JSONObject().fluentPut("data", data).toJSONString()));
        bridge.start();
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's last call to the page: {method, data}. */
    protected static JSONObject js(Activity activity) {
        String script = shadowOf(web(activity)).getLastEvaluatedJavascript();
        return script == null ? new JSONObject() : JSON.parseObject(script.substring(script.indexOf('(') + 1, script.length() - 1));
    }

    protected static String awaitJs(Activity activity, String method) throws InterruptedException {
        await(() -> method.equals(js(activity).getString("method")));
        return js(activity).getJSONArray("data").getString(0);
    }

    protected static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
