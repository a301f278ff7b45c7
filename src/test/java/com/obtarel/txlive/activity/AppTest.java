/*
 * Drives the app end to end under Robolectric against a local Backend, whose data tables the tests
 * read and change directly. Most tests open WebActivity and call its bridge methods as page script
 * would. They then wait on the main loop until a toast, an evaluated JavaScript callback, a
 * started Intent or a backend row shows the result. setUp gives each test a fresh backend,
 * location permission, a signed-out user and an empty image cache. It also swaps WxUtil.api for a
 * proxy that records every sendReq argument in wechat.
 */
package com.obtarel.txlive.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.*;
import android.location.*;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.*;
import android.os.Process;
import android.provider.Settings;
import android.view.*;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.*;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.*;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtarel.library_common.*;
import com.obtarel.library_common.utils.MmkvUtil;
import com.obtarel.library_common.wxapi.WxUtil;
import com.obtarel.library_txliveroom.live.login.TCUserMgr;
import com.obtarel.library_txliveroom.liveroom.room.IMLVBLiveRoomListener;
import com.obtarel.live.BR;
import com.obtarel.live.anchor.TCCameraAnchorActivity;
import com.obtarel.live.audience.TCAudienceActivity;
import com.obtarel.live.data.*;
import com.obtarel.live.data.netutil.*;
import com.obtarel.live.databinding.*;
import com.obtarel.live.dialog.GoodsDialogFragment;
import com.obtarel.txim.chat.ChatActivity;
import com.obtarel.txlive.R;
import com.obtarel.txlive.wxapi.WXEntryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.*;
import com.tencent.mm.opensdk.modelpay.*;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.*;
import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Sign-in payload used by login calls. Its token is the one signIn stores, which the backend
     * accepts.
     */
    private static final String ANNA = "{\"id\":\"1\",\"token\":\"token-anna\",\"user_id\":\"1001\",\"nickname\":\"Anna\",\"avatar\":\"files/avatar1.png\"}";
    /**
     * The requests handed to the WeChat API, in the order they were sent.
     */
    private final List<BaseReq> wechat = new ArrayList<>();
    /**
     * Built directly rather than through a ViewModelProvider, so it has no owner and is never
     * cleared.
     */
    private final LiveViewModel vm = new LiveViewModel();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        shadowOf(CommonAppContext.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TCUserMgr.getInstance().logout();
        TUIKit.unInit();
        Glide.tearDown();
        // Each test starts with Alipay reporting no payment. payResultsReachThePage switches
        // payment on partway through.
        PayTask.setPaidForTest(false);
        // Every method answers false except sendReq, which records its request and answers true,
        // because add returns true.
        WxUtil.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && wechat.add((BaseReq) args[0]));
    }

    /** Runs the main loop until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round runs ten milliseconds of main-loop time and sleeps ten real milliseconds, so
        // both posted tasks and background threads advance. After ten seconds the test fails.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static WebActivity start(String link) {
        // A null link gives a VIEW Intent with no data, which opens the default page. setup runs
        // create, start and resume.
        return Robolectric.buildActivity(WebActivity.class, new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link))).setup().get();
    }

    private static WebActivity signedIn() throws InterruptedException {
        WebActivity page = start(null);
        // Login finishes in the background, so the helper waits until TCUserMgr holds a token.
        page(page, "login", ANNA);
        await(() -> TCUserMgr.getInstance().getUserToken() != null);
        return page;
    }

    private static void signIn() {
        // Signs in without the page by storing the token straight into MMKV.
        MmkvUtil.getInstance().putStringValue("token", "token-anna");
    }

    private JSONObject row(String table) {
        // Each table is a JSON array of rows, and these tests only look at its first row.
        return backend.data().getJSONArray(table).getJSONObject(0);
    }

    /** The newest page view. */
    static DWebView web(Activity page) {
        ViewGroup parent = page.findViewById(R.id.refreshLayout);
        // The refresh layout can hold several page views. The last child is taken as the current
        // one.
        return (DWebView) parent.getChildAt(parent.getChildCount() - 1);
    }

    private static String url(Activity page) {
        return shadowOf(web(page)).getLastLoadedUrl();
    }

    private static void page(Activity page, String method, Object data) throws InterruptedException {
        // The bridge call is made from a separate thread, as page calls are, and joined before the
        // loop is drained, so UI work it posted runs. The data travels wrapped as a JSON object
        // under data.
        Thread bridge = new Thread(() -> web(page).call(method, new JSONObject().fluentPut("data", data).toJSONString()));
        bridge.start();
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String js(Activity page) {
        return String.valueOf(shadowOf(web(page)).getLastEvaluatedJavascript());
    }

    private static String awaitJs(Activity page, String method) throws InterruptedException {
        await(() -> js(page).contains("\"method\":\"" + method + "\""));
        // Parses everything between the first '(' and the last character as JSON and returns the
        // first item of its data array. For f({"method":"m","data":["0"]}) it returns 0.
        return JSON.parseObject(js(page).substring(js(page).indexOf('(') + 1, js(page).length() - 1)).getJSONArray("data").getString(0);
    }

    private static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T> T value(LiveData<T> data) throws InterruptedException {
        boolean[] answered = new boolean[1];
        // observeForever needs no lifecycle owner. The flag flips on the first value delivered,
        // even a null one, which the null check in liveDataCallsReachTheBackendOrGiveNull relies
        // on.
        data.observeForever(v -> answered[0] = true);
        await(() -> answered[0]);
        return data.getValue();
    }

    /** PictureSelector hands over a file; it ignores quick reopens. */
    private static void pick(String text, int seconds) throws Exception {
        File file = File.createTempFile("picked", ".mp4");
        Files.write(file.toPath(), text.getBytes());
        // An empty text or the word missing is passed on as the path itself, so no readable file
        // exists there. Any other text uses the temp file, whose content is that text.
        String path = text.isEmpty() || text.equals("missing") ? text : file.getPath();
        // Duration metadata is in milliseconds, so 30 seconds is registered as the string 30000.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, seconds + "000");
        LocalMedia media = new LocalMedia();
        media.setAndroidQToPath(path);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String fetch(String json, String key) throws Exception {
        // Reads the address under key, downloads it, and returns the bytes as text, so callers can
        // compare an upload with what they sent.
        return new String(new URL(JSON.parseObject(json).getString(key)).openStream().readAllBytes());
    }

    @Test
    public void aLiveLoginThatFailsToastsWhy() throws Exception {
        // An empty user id makes the live login fail, and the failure text is shown as a toast.
        vm.login("", "Anna", null);
        awaitToast("userID 不能为空");
    }

    @Test
    public void readyLiveInfoGiftsAndRechargeOptionsComeFromTheBackend() throws Exception {
        signIn();
        vm.requestReadyLive(Collections.singletonMap("title", "新品"));
        vm.getLiveInfo("1");
        vm.getLiveGift();
        vm.getLiveCoin();
        // All four answers must arrive: the goods, the coin option, a coin text of 120 gold and a
        // push address that starts with rtmp.
        await(() -> vm.mGoodsidBean.get() != null && vm.mLiveCoinBean.get() != null && "120 金币".equals(vm.coinNum.get())
                && vm.getReadyLiveData().getValue() != null && vm.getReadyLiveData().getValue().getPush_url().startsWith("rtmp://"));
    }

    @Test
    public void aGiftSpendsGoldAndOneTooDearIsRefused() throws Exception {
        signIn();
        vm.mLiveUserId.setValue("1002");
        vm.giveGift("2");
        // The first gift leaves the user row at 20 gold, too little for the same gift again, so
        // the second call ends in a toast.
        await(() -> vm.giveGiftLiveData().getValue() != null && row("users").getIntValue("gold") == 20);
        vm.giveGift("2");
        awaitToast("金币不足，请先充值");
    }

    @Test
    public void rechargeOrdersGoToWeChatOrAlipay() throws Exception {
        signIn();
        new PayViewModel().goWx("1");
        // The WeChat order reaches sendReq as a PayReq whose prepay id starts with wx followed by
        // user id 1001.
        await(() -> wechat.size() == 1 && ((PayReq) wechat.get(0)).prepayId.startsWith("wx1001"));
        WebActivity page = start(null);
        new PayViewModel().goZfb("1", page);
        // Alipay reports no payment here, so the page's callback receives 0.
        assertEquals("0", awaitJs(page, "uploadPayCallback"));
    }

    @Test
    public void liveDataCallsReachTheBackendOrGiveNull() throws Exception {
        signIn();
        GithubService2 api = RetrofitHelper1.getApiService();
        value(api.liveFocus("1002"));
        value(api.liveLike("1"));
        // One sum checks three counts at once: warnings returned, follow rows after liveFocus, and
        // like_num after liveLike must add up to 11.
        assertEquals(11, value(api.liveWarn()).size() + backend.data().getJSONArray("follows").size() + row("lives").getIntValue("like_num"));
        value(api.liveCancelFocus("1002"));
        assertTrue(backend.data().getJSONArray("follows").isEmpty());
        // Uploads the text hi as form part f and downloads it back from the filepath in the first
        // answer item.
        assertEquals("hi", fetch(JSON.toJSONString(value(api.upload(MultipartBody.Part.createFormData("f", "a", RequestBody.create(null, "hi")))).get(0)), "filepath"));
        MmkvUtil.getInstance().clear();
        // Once the stored token is cleared, the call answers null instead of failing.
        assertNull(value(api.liveLike("1")));
    }

    @Test
    public void anchorPrepareBindsEveryViewAndItsModel() {
        ActivityAnchorPrepare1Binding binding = ActivityAnchorPrepare1Binding.inflate(LayoutInflater.from(start(null)));
        assertFalse(Arrays.asList(binding.anchorBtnCancel, binding.anchorBtnCover, binding.anchorBtnLocation, binding.anchorBtnPublish,
                binding.anchorPicTips, binding.anchorRbRecordCamera, binding.anchorRbRecordScreen, binding.anchorRgRecordType,
                binding.anchorTvLocation, binding.anchorTvTitle, binding.layoutTitle).contains(null));
        // vm must be accepted and returned by getVm, while click must be refused with false.
        assertTrue(binding.setVariable(BR.vm, vm) && binding.getVm() == vm && !binding.setVariable(BR.click, vm));
    }

    @Test
    public void goodsDialogTakesItsAdapterAtTheRebindListsTheRoomsGoodsAndCloses() throws Exception {
        signIn();
        WebActivity room = start(null);
        new GoodsDialogFragment().show(room.getSupportFragmentManager(), "goods");
        shadowOf(Looper.getMainLooper()).idle();
        new ViewModelProvider(room).get(LiveViewModel.class).getLiveInfo("1");
        View dialog = room.getSupportFragmentManager().findFragmentByTag("goods").getView();
        // Room 1 has two goods. The list shows two rows only after the rebind has given it the
        // adapter and the info has arrived.
        await(() -> ((RecyclerView) dialog.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        dialog.findViewById(R.id.img_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing through the image removes the fragment from the manager.
        assertNull(room.getSupportFragmentManager().findFragmentByTag("goods"));
    }

    @Test
    public void opensTheShopTheAudiencesPageOrGoodsInTheirLayouts() {
        // With no link, the default shop page loads.
        assertEquals("https://shop.example/h5/#/", url(start(null)));
        Intent audience = new Intent().putExtra("audience", "{\"code\":1,\"data\":\"http://127.0.0.1/\"}");
        // An audience extra with code 1 loads the address in its data instead of the default page.
        assertEquals("http://127.0.0.1/", url(Robolectric.buildActivity(WebActivity.class, audience).setup().get()));
        signIn();
        WebActivity page = start("txlive://open?type=1&goodsId=5");
        // A type 1 link opens the goods details page for that goodsId and leaves a single page
        // view in the layout.
        assertTrue(url(page).endsWith("goodsDetails?goodsId=5") && ((SmartRefreshLayout) web(page).getParent()).getChildCount() == 1);
        // The upload dialog already exists after start, holding its waiting text.
        assertEquals("上传中...", ((TextView) page.mUploadDialog.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void backGoesBackInThePageThenAsksThenLeavesAndClosePpExits() throws Exception {
        WebActivity page = start(null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(web(page)).setCanGoBack(true);
        // The first back press goes back inside the page, the second shows the exit toast, and the
        // third finishes the activity. goBack must have run exactly once.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        shadowOf(web(page)).setCanGoBack(false);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(page.isFinishing() && shadowOf(web(page)).getGoBackInvocations() == 1);
        // close_pp kills the app's own process.
        page(start(null), "close_pp", null);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void loginKeepsTheUserCachesGiftsAndRegistersPushOnceLogoutClearsAll() throws Exception {
        // The registration id sent to the backend must come out as device-1, the ANDROID_ID set
        // here.
        Settings.Secure.putString(CommonAppContext.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        WebActivity page = signedIn();
        File cache = Glide.getPhotoCacheDir(page);
        // More than two files in Glide's cache show that images were fetched after login.
        await(() -> "device-1".equals(row("users").get("registration_id")) && cache.list().length > 2);
        row("users").remove("registration_id");
        // After the id is removed, a second login must not send it again. logout then clears the
        // user.
        page(page, "login", ANNA);
        page(page, "logout", null);
        assertFalse(row("users").containsKey("registration_id") || TCUserMgr.getInstance().hasUser());
        // After logout the stored token reads -1, and WebActivity is started again.
        assertEquals("-1", CommonAppConfig.getInstance().getToken());
        assertEquals(WebActivity.class.getName(), started(page).getComponent().getClassName());
    }

    @Test
    public void savedUsersSignInOnStartUnlessTheBackendRefuses() throws Exception {
        // Three starts in turn: an unknown token is refused with a toast, a saved user id then
        // leads to a token, and finally a saved good token brings back the nickname.
        MmkvUtil.getInstance().putStringValue("token", "unknown");
        start(null);
        awaitToast("登录已过期，请重新登录");
        CommonAppContext.getInstance().getSharedPreferences("TCUserInfo", 0).edit().putString("userid", "1001").commit();
        start(null);
        await(() -> TCUserMgr.getInstance().getUserToken() != null);
        signIn();
        start(null);
        await(() -> "Anna".equals(TCUserMgr.getInstance().getNickname()));
    }

    @Test
    public void weChatAndAlipaySignInReachThePage() throws Exception {
        WebActivity page = start(null);
        page(page, "weChatLogin", null);
        SendAuth.Resp resp = new SendAuth.Resp();
        // The sign-in code is set to the request's scope, so the value reaching the page shows
        // which scope was requested.
        resp.code = ((SendAuth.Req) wechat.get(0)).scope;
        Robolectric.setupActivity(WXEntryActivity.class).onResp(resp);
        assertEquals("snsapi_userinfo", awaitJs(page, "WxLoginCallback"));
        page(page, "weChatLoginSuccess", ANNA);
        assertEquals("token-anna", CommonAppConfig.getInstance().getToken());
        page(page, "zFbLogin", "apiname=com.alipay.account.auth");
        // The Alipay sign-in answer handed to the page is 32 characters long.
        assertEquals(32, awaitJs(page, "ZfbLoginCallback").length());
    }

    @Test
    public void beingSignedInElsewhereSignsOutAndRestarts() throws Exception {
        Robolectric.buildActivity(WebActivity.class).setup().destroy();
        WebActivity page = signedIn();
        Field listener = page.mLiveRoom.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((IMLVBLiveRoomListener) listener.get(page.mLiveRoom)).onError(-1, "other", null);
        assertTrue(TCUserMgr.getInstance().hasUser());
        // A forced offline reaches both the IM handler and the live room. Exactly two Intents
        // follow: the first is checked as WebActivity, the second is not checked, and then none.
        TUIKit.forceOffline();
        awaitToast("您的帐号已在其他设备登录，请重新登录");
        assertEquals(WebActivity.class.getName(), started(page).getComponent().getClassName());
        started(page); // and the live room's -7
        assertNull(started(page));
    }

    @Test
    public void payResultsReachThePage() throws Exception {
        signIn();
        WebActivity page = start(null);
        page(page, "wxpay", "{\"package\":\"Sign=WXPay\"}");
        // The page's package field becomes the PayReq's packageValue.
        assertEquals("Sign=WXPay", ((PayReq) wechat.get(0)).packageValue);
        // A new PayResp has errCode 0, which is ERR_OK, so the page receives 1.
        Robolectric.setupActivity(WXEntryActivity.class).onResp(new PayResp());
        assertEquals("1", awaitJs(page, "uploadPayCallback"));
        // With payment off, goZfb reports 0. After payment is switched on, the page's alipay call
        // reports 1.
        page.goZfb("7", page);
        await(() -> js(page).contains("[\"0\"]"));
        PayTask.setPaidForTest(true);
        page(page, "alipay", "\"out_trade_no=1\"");
        await(() -> js(page).contains("[\"1\"]"));
    }

    @Test
    public void sharesGoToWeChatWithTheirPictureOrNotAtAll() throws Exception {
        WebActivity page = start(null);
        // The text share becomes request 0, and the share whose image is missing sends nothing.
        page(page, "shareWeChatCircle", "好物");
        page(page, "shareCircle", "{\"image\":\"" + backend.url() + "files/none.png\"}");
        page(page, "shareFriend", "{\"image\":\"" + backend.url() + "files/gift1.png\",\"url\":\"http://shop.example/g\"}");
        SendMessageToWX.Req req = (SendMessageToWX.Req) wechat.get(1);
        assertEquals("http://shop.example/g", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // Because the share with the missing image sent nothing, the friend share is request 1 and
        // carries a thumbnail made from the fetched picture. Request 0 goes to the timeline scene.
        assertTrue(req.message.thumbData.length > 0 && ((SendMessageToWX.Req) wechat.get(0)).scene == SendMessageToWX.Req.WXSceneTimeline);
    }

    @Test
    public void picturesAndVideosOfFifteenToSixtySecondsAreUploaded() throws Exception {
        signIn();
        WebActivity page = start(null);
        page(page, "uploadImages", null);
        // Picking images opens the picture library's picker screen.
        assertTrue(started(page).getComponent().getClassName().startsWith("com.luck.picture.lib"));
        pick("", 0);
        // Only the second pick's upload is checked, and the bytes that come back must read jpeg.
        pick("jpeg", 0);
        assertEquals("jpeg", fetch(awaitJs(page, "uploadImagesCallback"), "img_url"));
        page(page, "uploadByPhotograph", null);
        // A five-second video falls outside the allowed range, so a toast refuses it.
        pick("short", 5);
        awaitToast("上传视频为 15s ~ 60s");
        page(page, "uploadVideo", null);
        // A path that does not exist fails processing. The thirty-second file after it is
        // uploaded, and its bytes come back.
        pick("missing", 30);
        awaitToast("视频处理失败");
        pick("mp4", 30);
        assertEquals("mp4", fetch(awaitJs(page, "uploadVideoCallback"), "video_url"));
    }

    @Test
    public void onlyANewerVersionAsksToUpdateAndAForcedOneStays() throws Exception {
        WebActivity page = start(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The backend's version is not newer at first, so once start-up settles no update screen
        // has been started.
        assertNull(started(page));
        // Raising the version to 1.0.4 with enforce 2 makes the next start offer a forced update.
        row("versions").fluentPut("newversion", "V1.0.4").put("enforce", "2");
        WebActivity newer = start(null);
        await(() -> newer.forceUpdate);
        Activity screen = Robolectric.buildActivity(UpdateDialogActivity2.class, started(newer)).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Back must not close a forced dialog. Its positive button then opens the download
        // address.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The download must be the apk file served from the backend's files.
        assertTrue(started(screen).getDataString().endsWith("files/txlive-1.0.3.apk"));
    }

    @Test
    public void startLivePushesTheRoomAndLeavingEndsIt() throws Exception {
        WebActivity page = signedIn();
        page(page, "startLive", "{\"live_id\":\"1\",\"push_url\":\"rtmp://127.0.0.1/live/1\"}");
        ActivityController<TCCameraAnchorActivity> anchor = Robolectric.buildActivity(TCCameraAnchorActivity.class, started(page)).setup();
        // The anchor screen must be pushing. Finishing it and then destroying it removes the room
        // from the lives table.
        assertTrue(anchor.get().mLivePusher.isPushing());
        anchor.get().finish();
        // The destroy comes after finish, so isFinishing is true and closeLive is sent.
        anchor.destroy();
        await(() -> backend.data().getJSONArray("lives").isEmpty());
    }

    @Test
    public void roomsOpenFromThePageOrALinkAndLeavingTellsTheBackend() throws Exception {
        start("txlive://open?url=1");
        WebActivity page = signedIn();
        // A latitude of 91 lies outside -90 to 90, so the room's location extra comes back as the
        // fixed unknown-place text.
        page(page, "enterLiveRoom", "{\"live_id\":\"1\",\"latitude\":\"91\",\"longitude\":\"121.4\"}");
        Intent[] room = new Intent[1];
        await(() -> (room[0] = started(page)) != null && "未知".equals(room[0].getStringExtra("location")));
        ActivityController<TCAudienceActivity> audience = Robolectric.buildActivity(TCAudienceActivity.class, room[0]).setup();
        assertTrue(audience.get().mLivePlayer.isPlaying());
        audience.get().finish();
        audience.destroy();
        // Leaving the room brings viewers back to 0.
        await(() -> row("lives").getIntValue("viewers") == 0);
        MmkvUtil.getInstance().putStringValue("infomap", ANNA);
        // With user info saved under infomap, the room link enters room 1 at start and counts one
        // viewer.
        start("txlive://open?url=1");
        await(() -> row("lives").getIntValue("viewers") == 1);
    }

    @Test
    public void thePageGetsThePositionOnlyWithPermission() throws Exception {
        Location here = new Location("gps");
        here.setLatitude(31.5);
        // Only the latitude is set, so the longitude is reported as 0.0, and both values arrive as
        // strings.
        shadowOf(CommonAppContext.getInstance().getSystemService(LocationManager.class)).simulateLocation(here);
        WebActivity page = start(null);
        page(page, "getLocationS", null);
        assertEquals("{\"latitude\":\"31.5\",\"longitude\":\"0.0\"}", awaitJs(page, "getLocationSCallBack"));
        // Without fine location the page gets no position, only a toast.
        shadowOf(CommonAppContext.getInstance()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        page(page, "getLocationS", null);
        awaitToast("权限未授予，请开启权限");
    }

    @Test
    public void chatListAndChatsShowTheConversations() throws Exception {
        WebActivity page = start(null);
        page(page, "chatList", null);
        assertEquals("[]", awaitJs(page, "ChatListCallBack"));
        // A message 600 seconds old shows 10 minutes in its time text, and the JSON keys come out
        // sorted.
        ConversationManagerKit.getInstance().onReceiveMessage("s1", "茶铺", "s1.png", "你好", System.currentTimeMillis() / 1000 - 600);
        page(page, "chatList", null);
        assertEquals("[{\"content\":\"你好\",\"id\":\"s1\",\"imghead\":\"s1.png\",\"name\":\"茶铺\",\"time\":\"10分钟前\"}]", awaitJs(page, "ChatListCallBack"));
        page(page, "startChat", "{\"storeId\":\"s1\",\"storeName\":\"茶铺\"}");
        Activity chat = Robolectric.buildActivity(ChatActivity.class, started(page)).setup().get();
        // The chat screen shows the store name, a blank line, then the message.
        assertEquals("茶铺\n\n你好", ((TextView) ((ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
