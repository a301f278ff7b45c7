package com.obtarel.txlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.obtarel.library_common.CommonAppConfig;
import com.obtarel.library_common.CommonAppContext;
import com.obtarel.library_common.utils.MmkvUtil;
import com.obtarel.library_txliveroom.live.login.TCUserMgr;
import com.obtarel.library_txliveroom.liveroom.room.IMLVBLiveRoomListener;
import com.obtarel.live.anchor.TCCameraAnchorActivity;
import com.obtarel.live.audience.TCAudienceActivity;
import com.obtarel.txim.chat.ChatActivity;
import com.obtarel.txlive.AppCase;
import com.obtarel.txlive.R;
import com.obtarel.txlive.wxapi.WXEntryActivity;
import com.obtarel.txlive.wxapi.WXPayEntryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PageTest extends AppCase {

    /** The platform's geocoder, as it answers for Shanghai. */
    @Implements(Geocoder.class)
    public static class ShanghaiGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("上海市");
            return Collections.singletonList(address);
        }
    }

    private static WebActivity start() {
        return start(new Intent());
    }

    private static void back(WebActivity page) {
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** PictureSelector hands over what was picked; it ignores an open within 800 ms of the last. */
    private static void pick(String path, int seconds) throws Exception {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        LocalMedia media = new LocalMedia();
        media.setAndroidQToPath(path);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    private static String file(String text) throws Exception {
        File file = File.createTempFile("picked", ".mp4");
        Files.write(file.toPath(), text.getBytes());
        return file.getPath();
    }

    private static String fetch(String json, String key) throws Exception {
        return new String(new URL(JSON.parseObject(json).getString(key)).openStream().readAllBytes());
    }

    @Test
    public void opensTheShopOrTheAudiencesPage() {
        assertEquals("http://shop.example/h5/#/", shadowOf(web(start())).getLastLoadedUrl());
        WebActivity page = start(new Intent().putExtra("audience", "{\"code\":1,\"data\":\"http://127.0.0.1/live\"}"));
        assertEquals("http://127.0.0.1/live", shadowOf(web(page)).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInThePageThenAsksThenLeaves() {
        WebActivity page = start();
        shadowOf(web(page)).setCanGoBack(true);
        back(page);
        assertEquals(1, shadowOf(web(page)).getGoBackInvocations());
        shadowOf(web(page)).setCanGoBack(false);
        back(page);
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void closePpExitsTheApp() throws Exception {
        WebActivity page = start();
        page(page, "close_pp", null);
        assertTrue(page.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void dialogsAndRefreshLayoutComeFromTheResources() {
        WebActivity page = start();
        page.mUploadDialog.show();
        assertEquals("上传中...", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
        assertTrue(web(page).getParent() instanceof SmartRefreshLayout);
    }

    @Test
    public void loginKeepsTheUserSignsTheLiveInCachesGiftsAndRegistersPushOnce() throws Exception {
        WebActivity page = signedIn();
        assertEquals("token-anna", CommonAppConfig.getInstance().getToken());
        assertEquals("1", MmkvUtil.getInstance().getStringValue("uid"));
        assertEquals(backend.url() + "files/avatar1.png", TCUserMgr.getInstance().getAvatar());
        File cache = Glide.getPhotoCacheDir(page);
        await(() -> anna().containsKey("registration_id") && cache.list((dir, name) -> !name.startsWith("journal")).length == 2);
        anna().remove("registration_id");
        page(page, "login", ANNA);
        Thread.sleep(300);
        assertFalse(anna().containsKey("registration_id"));
    }

    @Test
    public void aSavedTokenSignsInOnStartUnlessTheBackendRefusesIt() throws Exception {
        MmkvUtil.getInstance().putStringValue("token", "unknown");
        start();
        awaitToast("登录已过期，请重新登录");
        assertFalse(TCUserMgr.getInstance().hasUser());
        signIn();
        start();
        await(() -> "Anna".equals(TCUserMgr.getInstance().getNickname()));
    }

    @Test
    public void aSavedLiveUserSignsInAgainOnStart() throws Exception {
        CommonAppContext.getInstance().getSharedPreferences("TCUserInfo", 0).edit().putString("userid", "1001").commit();
        start();
        await(() -> "1001".equals(TUIKit.getLoginUser()));
    }

    @Test
    public void logoutClearsEverythingAndStartsAgain() throws Exception {
        WebActivity page = signedIn();
        page(page, "logout", null);
        assertEquals("-1", CommonAppConfig.getInstance().getToken());
        assertFalse(TCUserMgr.getInstance().hasUser());
        assertNull(TUIKit.getLoginUser());
        assertEquals(WebActivity.class.getName(), started(page));
    }

    @Test
    public void weChatAndAlipaySignInReachThePage() throws Exception {
        WebActivity page = start();
        page(page, "weChatLogin", null);
        assertEquals("snsapi_userinfo", ((SendAuth.Req) wechat.get(0)).scope);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        Robolectric.setupActivity(WXEntryActivity.class).onResp(resp);
        assertEquals("wx-code", awaitJs(page, "WxLoginCallback"));
        page(page, "weChatLoginSuccess", ANNA);
        assertEquals("token-anna", CommonAppConfig.getInstance().getToken());
        page(page, "zFbLogin", "apiname=com.alipay.account.auth");
        assertEquals(32, awaitJs(page, "ZfbLoginCallback").length());
    }

    @Test
    public void beingSignedInElsewhereSignsOutAndRestarts() throws Exception {
        WebActivity page = signedIn();
        Field listener = page.mLiveRoom.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((IMLVBLiveRoomListener) listener.get(page.mLiveRoom)).onError(-1, "other", null);
        assertTrue(TCUserMgr.getInstance().hasUser());
        TUIKit.forceOffline();
        awaitToast("您的帐号已在其他设备登录，请重新登录");
        assertFalse(TCUserMgr.getInstance().hasUser());
        assertEquals(WebActivity.class.getName(), started(page));
    }

    @Test
    public void payResultsReachThePage() throws Exception {
        signIn();
        WebActivity page = start();
        page(page, "wxpay", "{\"prepayid\":\"pre1\",\"package\":\"Sign=WXPay\"}");
        assertEquals("Sign=WXPay", ((PayReq) wechat.get(0)).packageValue);
        Robolectric.setupActivity(WXPayEntryActivity.class).onResp(new PayResp());
        assertEquals("1", awaitJs(page, "uploadPayCallback"));
        page.goZfb("7", page);
        await(() -> "[\"0\"]".equals(js(page).getString("data")));
        PayTask.setPaidForTest(true);
        page(page, "alipay", "\"out_trade_no=1\"");
        await(() -> "[\"1\"]".equals(js(page).getString("data")));
    }

    @Test
    public void sharesGoToWeChatWithTheirPictureOrNotAtAll() throws Exception {
        WebActivity page = start();
        page(page, "shareWeChatCircle", "好物");
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) wechat.get(0)).scene);
        page(page, "shareCircle", "{\"image\":\"" + backend.url() + "files/none.png\"}");
        page(page, "shareFriend", "{\"image\":\"" + backend.url() + "files/gift1.png\",\"name\":\"茶\",\"url\":\"http://shop.example/g\"}");
        SendMessageToWX.Req req = (SendMessageToWX.Req) wechat.get(1);
        assertEquals("http://shop.example/g", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void picturesAreUploadedToThePage() throws Exception {
        signIn();
        WebActivity page = start();
        page(page, "uploadImages", null);
        assertTrue(started(page).startsWith("com.luck.picture.lib"));
        pick("", 0);
        pick(file("jpeg"), 0);
        assertEquals("jpeg", fetch(awaitJs(page, "uploadImagesCallback"), "img_url"));
    }

    @Test
    public void videosOfFifteenToSixtySecondsAreCompressedAndUploaded() throws Exception {
        signIn();
        WebActivity page = start();
        page(page, "uploadByPhotograph", null);
        pick("/short.mp4", 5);
        awaitToast("上传视频为 15s ~ 60s");
        page(page, "uploadVideo", null);
        pick("/missing.mp4", 30);
        awaitToast("视频处理失败");
        pick(file("mp4"), 30);
        assertEquals("mp4", fetch(awaitJs(page, "uploadVideoCallback"), "video_url"));
        assertEquals(100, page.progressBar.getProgress());
    }

    @Test
    public void onlyANewerVersionAsksToUpdateAndAForcedOneStays() throws Exception {
        WebActivity page = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(started(page));
        backend.data().getJSONArray("versions").getJSONObject(0).fluentPut("newversion", "V1.0.4").put("enforce", "2");
        WebActivity newer = start();
        await(() -> newer.forceUpdate);
        ActivityController<UpdateDialogActivity2> screen = Robolectric.buildActivity(UpdateDialogActivity2.class, shadowOf(newer).getNextStartedActivity()).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(backend.url() + "files/txlive-1.0.3.apk", shadowOf(screen.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void startLivePushesTheRoomAndLeavingEndsIt() throws Exception {
        WebActivity page = signedIn();
        backend.data().getJSONArray("lives").add(JSON.parseObject("{\"live_id\":\"9\",\"user_id\":\"1001\"}"));
        page(page, "startLive", "{\"live_id\":\"9\",\"push_url\":\"rtmp://127.0.0.1/live/9\"}");
        ActivityController<TCCameraAnchorActivity> anchor = Robolectric.buildActivity(TCCameraAnchorActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        assertTrue(anchor.get().mLivePusher.isPushing());
        anchor.get().finish();
        anchor.destroy();
        await(() -> backend.data().getJSONArray("lives").size() == 1);
    }

    @Test
    @Config(shadows = ShanghaiGeocoder.class)
    public void enterLiveRoomPlaysTheRoomInItsCityAndLeavingTellsTheBackend() throws Exception {
        WebActivity page = signedIn();
        page(page, "enterLiveRoom", "{\"live_id\":\"1\",\"latitude\":\"31.23\",\"longitude\":\"121.47\"}");
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(page).getNextStartedActivity()) != null && started[0].getComponent().getClassName().equals(TCAudienceActivity.class.getName()));
        Intent intent = started[0];
        assertEquals("上海市", intent.getStringExtra("location"));
        assertEquals("Ben", intent.getStringExtra("pusher_name"));
        ActivityController<TCAudienceActivity> room = Robolectric.buildActivity(TCAudienceActivity.class, intent).setup();
        assertTrue(room.get().mLivePlayer.isPlaying());
        room.get().finish();
        room.destroy();
        await(() -> backend.data().getJSONArray("lives").getJSONObject(0).getIntValue("viewers") == 0);
    }

    @Test
    public void deepLinksOpenARoomOrGoods() throws Exception {
        signIn();
        MmkvUtil.getInstance().putStringValue("infomap", ANNA);
        WebActivity room = start(new Intent(Intent.ACTION_VIEW, Uri.parse("txlive://open?url=1")));
        await(() -> TCAudienceActivity.class.getName().equals(started(room)));
        WebActivity page = start(new Intent(Intent.ACTION_VIEW, Uri.parse("txlive://open?type=1&goodsId=5")));
        assertEquals("http://shop.example/h5/#/pages/index/home/goodsDetails?goodsId=5", shadowOf(web(page)).getLastLoadedUrl());
        MmkvUtil.getInstance().clear();
        page = start(new Intent(Intent.ACTION_VIEW, Uri.parse("txlive://open?type=1&goodsId=5")));
        assertEquals("http://shop.example/h5/#/", shadowOf(web(page)).getLastLoadedUrl());
    }

    @Test
    public void thePageGetsThePositionOnlyWithPermission() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.5);
        here.setLongitude(121.5);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        WebActivity page = start();
        page(page, "getLocationS", null);
        assertEquals("{\"latitude\":\"31.5\",\"longitude\":\"121.5\"}", awaitJs(page, "getLocationSCallBack"));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        page(page, "getLocationS", null);
        awaitToast("权限未授予，请开启权限");
    }

    @Test
    public void chatListGivesThePageEachConversationNewestFirst() throws Exception {
        WebActivity page = start();
        page(page, "chatList", null);
        assertEquals("[]", awaitJs(page, "ChatListCallBack"));
        ConversationManagerKit.getInstance().onReceiveMessage("s1", "茶铺", "s1.png", "你好", System.currentTimeMillis() / 1000 - 600);
        ConversationManagerKit.getInstance().onReceiveMessage("s2", "瓷器店", null, "发货了", System.currentTimeMillis() / 1000);
        page(page, "chatList", null);
        await(() -> js(page).getString("data").contains("s1"));
        assertEquals(JSON.parseArray("[{\"content\":\"发货了\",\"id\":\"s2\",\"name\":\"瓷器店\",\"time\":\"刚刚\"},"
                + "{\"content\":\"你好\",\"id\":\"s1\",\"imghead\":\"s1.png\",\"name\":\"茶铺\",\"time\":\"10分钟前\"}]"), JSON.parseArray(awaitJs(page, "ChatListCallBack")));
    }

    @Test
    public void startChatOpensTheStoresConversation() throws Exception {
        ConversationManagerKit.getInstance().onReceiveMessage("s1", "茶铺", null, "你好", 1);
        WebActivity page = start();
        page(page, "startChat", "{\"storeId\":\"s1\",\"storeName\":\"茶铺\"}");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("茶铺", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("你好", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
