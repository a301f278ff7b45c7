/*
 * Hosts a DSBridge web view inside AgentWeb and serves as the native side of the page's bridge. A
 * JsApi built around this activity is registered on the view, the JsCallback methods here handle
 * page requests, and results go back through dWebView.callHandler under named JavaScript handlers.
 * initData picks the start URL from the injected audience JSON, sets up location and the web view,
 * and wires LiveData observers and IM/live-room listeners. Uploads run from picker result through
 * optional video compression to a Qiniu upload and a page callback. Fields such as isPic, isThumb,
 * liveId and the current loading dialog carry state between these asynchronous steps.
 */
package com.obtarel.txlive.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.networkr2.net.common.ResponseObserver;
import com.obtarel.library_common.CommonAppConfig;
import com.obtarel.library_common.CommonAppContext;
import com.obtarel.library_common.base.AppManager;
import com.obtarel.library_common.base.BaseActivity;
import com.obtarel.library_common.base.BindEventBus;
import com.obtarel.library_common.base.mvvm.DataBindingConfig;
import com.obtarel.library_common.bean.MessageEvent;
import com.obtarel.library_common.constant.Constant;
import com.obtarel.library_common.utils.CaCheUtil;
import com.obtarel.library_common.utils.DialogUtil;
import com.obtarel.library_common.utils.ImageLoaderUtil;
import com.obtarel.library_common.utils.ImageSelectUtil;
import com.obtarel.library_common.utils.InfoJudgeUtil;
import com.obtarel.library_common.utils.LogUtil;
import com.obtarel.library_common.utils.MmkvUtil;
import com.obtarel.library_common.utils.MyAMapLocationUtil;
import com.obtarel.library_common.utils.NetWorkUtil;
import com.obtarel.library_common.utils.PermissionUtil;
import com.obtarel.library_common.utils.RxUtil;
import com.obtarel.library_common.utils.ToastUtil;
import com.obtarel.library_common.wieget.UpDialogFragment;
import com.obtarel.library_common.wxapi.PayUtil;
import com.obtarel.library_common.wxapi.WxPayBean;
import com.obtarel.library_common.wxapi.WxUtil;
import com.obtarel.library_txliveroom.beauty.VideoUtil;
import com.obtarel.library_txliveroom.live.common.net.TCHTTPMgr;
import com.obtarel.library_txliveroom.live.common.utils.TCUtils;
import com.obtarel.library_txliveroom.live.login.TCUserMgr;
import com.obtarel.library_txliveroom.liveroom.room.IMLVBLiveRoomListener;
import com.obtarel.library_txliveroom.liveroom.room.MLVBLiveRoom;
import com.obtarel.library_txliveroom.liveroom.roomutil.commondef.AnchorInfo;
import com.obtarel.library_txliveroom.liveroom.roomutil.commondef.AudienceInfo;
import com.obtarel.live.BR;
import com.obtarel.live.anchor.TCCameraAnchorActivity;
import com.obtarel.live.audience.TCAudienceActivity;
import com.obtarel.live.data.LiveGiftBean;
import com.obtarel.live.data.ZfbBean;
import com.obtarel.live.data.netutil.RetrofitHelper;
import com.obtarel.txim.conversation.ChatListUtil;
import com.obtarel.txim.login.TxIMLoginUtil;
import com.obtarel.txlive.R;
import com.obtarel.txlive.bridge.event.JsApi;
import com.obtarel.txlive.bridge.event.JsCallback;
import com.obtarel.txlive.bridge.request.AccountRequestViewModel;
import com.obtarel.live.data.LiveViewModel;
import com.obtarel.txlive.bridge.request.UpFileViewModel;
import com.obtarel.txlive.data.bean.ChatInfoBean;
import com.obtarel.live.data.LiveInfoBean;
import com.obtarel.library_txliveroom.liveroom.netutil.PlayLiveBean;
import com.obtarel.live.data.ReadyLiveBean;
import com.obtarel.txlive.data.bean.ShareGoodsBean;
import com.obtarel.txlive.data.bean.UserInfoBean;
import com.obtarel.txlive.databinding.ActivityWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ToastUtils;
import com.master.permissionhelper.PermissionHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

@BindEventBus
public class WebActivity extends BaseActivity implements JsCallback {
    /**
     * Created in initView. Every message to the page goes through it, including the location
     * callback set up in initLocation.
     */
    private DWebView dWebView;
    private AgentWeb mAgentWeb;
    /**
     * Start URL chosen in initData. onResume may replace it with a goods-detail deep link.
     */
    private String url;
    private String videoPath;
    private String videoThumb;
    private String videoUrl;
    private PermissionUtil permissionUtil;
    /**
     * Set true when the server marks an update with enforce "2". onStart skips its delayed update
     * check while this is true.
     */
    public boolean forceUpdate;
    private MessageEvent<String> messageEvent;
    /**
     * Stays 0 when the audience JSON parses to null. A value of 1 means the event data is the URL
     * to open, and onResume's mType < 1 test treats any other value as a normal launch.
     */
    private int mType;
    /**
     * City from reverse geocoding, or null. startLivePlay sends "未知" when it is empty.
     */
    private String location;
    /**
     * Static, so it is shared across instances. chatList clears and refills it on every call.
     */
    private static List<ChatInfoBean> chatInfoList = new ArrayList<>();
    private static List<ConversationInfo> chatList = new ArrayList<>();
    private LiveViewModel liveViewModel;
    private UpFileViewModel upFileViewModel;
    private AccountRequestViewModel accountViewModel;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Bound by loadingDialog to the bar inside the newest dialog. Compression and upload progress
     * both write to it.
     */
    ProgressBar progressBar;
    /**
     * Replaced on every loadingDialog call. DialogUtil show and dismiss calls act on whichever
     * instance is current at that moment.
     */
    Dialog mUploadDialog;
    private OnResultCallbackListener resultCallbackListener;
    /**
     * Rebuilt on every onResume through imgSelResult. The upload bridge calls dereference it.
     */
    private ImageSelectUtil mImageUtil;
    private LiveInfoBean liveInfoBean;
    private PlayLiveBean playLiveBean;
    private UpDialogFragment upDialogFragment;
    private Bundle bundle;
    MLVBLiveRoom mLiveRoom;
    /**
     * Kept in a field so onDestroy can unregister the exact listener object from TUIKit.
     */
    IMEventListener imEventListener;

    @Override
    protected void initViewModel() {
        // getDataBindingConfig passes liveViewModel as the layout's vm variable, so it reads null
        // there unless this has already run.
        liveViewModel = getActivityViewModel(LiveViewModel.class);
        upFileViewModel = getActivityViewModel(UpFileViewModel.class);
        accountViewModel = getActivityViewModel(AccountRequestViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_web, BR.vm, liveViewModel);
    }

    @Override
    public boolean isNeedTitle() {
        return false;
    }

    @Override
    public void initData() {
        // Builds the dialog without showing it, so mUploadDialog and progressBar are non-null
        // before checkAPPUpdate or an upload touches them.
        loadingDialog("上传中...");
        ARouter.getInstance().inject(this);
        forceUpdate = false;
        // Example: {"code":1,"data":"<page url>"} gives mType 1 and opens that page. Any other
        // code, or a null result, keeps the default home URL.
        messageEvent = JSON.parseObject(audience, MessageEvent.class);
        if (messageEvent != null) {
            mType = messageEvent.getCode();
        }
        if (mType== 1) {
            url = messageEvent.getData();
        } else {
            url = "https://shop.example/h5/#/";
        }
        // Runs before initView, although the location listener it installs posts through dWebView,
        // which initView creates.
        initLocation();
        initView();
        // Fires when accountViewModel publishes a user, for example after onResume calls
        // requestUser.
        accountViewModel.getTokenLiveData().observe(this,new Observer<UserInfoBean>(){
            @Override
            public void onChanged(UserInfoBean userinfoBean) {
                upDataUser(userinfoBean);
            }
        });
        // The play request is issued from searchAmap's reverse-geocode callback. This observer
        // closes that chain by opening the audience screen.
        liveViewModel.getPlayLiveData().observe(this,new Observer<PlayLiveBean>() {
            @Override
            public void onChanged(PlayLiveBean bean){
                startLivePlay(bean);
            }
        });
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        // On a forced offline it shows the kick-out notice, logs out of the user manager, IM and
        // live room, clears MMKV and the web cache, finishes every activity and starts a fresh
        // WebActivity.
        TUIKit.addIMEventListener(imEventListener = new IMEventListener() {
            @Override
            public void onForceOffline() {
                super.onForceOffline();
                TCUtils.showKickOut(WebActivity.this);
                TCUserMgr.getInstance().logout();
                TUIKit.unInit();
                mLiveRoom.logout();
                MmkvUtil.getInstance().clear();
                mAgentWeb.clearWebCache();
                AppManager.getInstance().finishAllActivity();
                WebActivity.super.startActivity(WebActivity.class);
            }
        });
        mLiveRoom.setListener(new IMLVBLiveRoomListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                LogUtil.e(TAG,"errCode="+errCode+"errMsg"+errMsg);
                // Error code -7 gets the same full teardown as a forced offline. Every other error
                // is only logged.
                if (errCode == -7) {
                    TCUtils.showKickOut(WebActivity.this);
                    TCUserMgr.getInstance().logout();
                    TUIKit.unInit();
                    mLiveRoom.logout();
                    MmkvUtil.getInstance().clear();
                    mAgentWeb.clearWebCache();
                    AppManager.getInstance().finishAllActivity();
                    WebActivity.super.startActivity(WebActivity.class);
                }
            }
            @Override
            public void onWarning(int errCode, String errMsg, Bundle extraInfo) {
            }

            @Override
            public void onDebugLog(String log) {
            }

            @Override
            public void onAnchorEnter(AnchorInfo anchorInfo) {
            }

            @Override
            public void onAnchorExit(AnchorInfo anchorInfo) {
            }

            @Override
            public void onAudienceEnter(AudienceInfo audienceInfo) {
            }

            @Override
            public void onAudienceExit(AudienceInfo audienceInfo) {
            }

            @Override
            public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
            }

            @Override
            public void onKickoutJoinAnchor() {
            }

            @Override
            public void onRequestRoomPK(AnchorInfo anchorInfo) {
            }

            @Override
            public void onQuitRoomPK(AnchorInfo anchorInfo) {
            }

            @Override
            public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message) {
            }

            @Override
            public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
            }

            @Override
            public void onRoomDestroy(String roomId) {
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Only runs while no user token is held.
        if (TextUtils.isEmpty(TCUserMgr.getInstance().getUserToken())) {
            // 打开应用APP刷新登录状态
            boolean isAutoLogin = TCUtils.isNetworkAvailable(this) && TCUserMgr.getInstance().hasUser();
            // Auto-login needs both a network connection and a stored user.
            if (isAutoLogin) {
                TCUserMgr.getInstance().autoLogin(null);
            }
            // 验证版本更新
            if (!forceUpdate) {
                // The update check runs 1500 ms later on the main looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAPPUpdate();
                    }
                }, 1500);
            }
        }
    }

    private void checkAPPUpdate() {
        // Acts on the first version entry delivered to this observer. An empty or null list is
        // only logged.
        upFileViewModel.getCheckAPPUploadFileData().observe(this, versions -> {
            DialogUtil.dismiss(mUploadDialog);
            LogUtil.e(""+versions);
            if (versions == null || versions.isEmpty()) {
                LogUtil.e("获取应用版本信息失败");
                return;
            }
            String newVersion = versions.get(0).getNewversion();
            String content = versions.get(0).getContent();
            String downloadUrl = versions.get(0).getDownloadurl();
            String packageSize = versions.get(0).getPackagesize();
            String enforce = versions.get(0).getEnforce();
            // Example: "V 1.2.3" becomes "123" and is compared numerically with the installed
            // version code. Any other non-digit character left in the string makes Long.valueOf
            // throw.
            String newAppVersion = newVersion.replace("V", "").replace("v", "").replace(".", "").replace(" ", "");
            long newVersionCode = Long.valueOf(newAppVersion);
            if (newVersionCode > getAppVersionCode(WebActivity.this)){
                if (enforce.equals("2")) {
                    forceUpdate = true;
                }
                // Shown for every newer version. Only enforce "2" also blocks later checks through
                // forceUpdate.
                UpdateDialogActivity2.show(WebActivity.this,newAppVersion,content,downloadUrl,packageSize,enforce);
            }
        });
    }


    /**
     * 获取当前版本Code
     */
    public long getAppVersionCode(Context context) {
        // Stays 0 if the package lookup fails, so any positive server code counts as newer.
        long appVersionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long code, which includes the major part, is used. Older platforms
            // use the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appVersionCode = packageInfo.getLongVersionCode();
            } else {
                appVersionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return appVersionCode;
    }

    // 支付、登录结果回传给网页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(MessageEvent<String> messageEvent) {
        // Code 1 or 0 sends "1" or "0" to uploadPayCallback. Code 2 forwards the data to
        // WxLoginCallback and code 4 to ZfbLoginCallback. Any other code is ignored.
        int code = messageEvent.getCode();
        LogUtil.e("onGetMessage---"+code);
        if (code ==1) {
            dWebView.callHandler("uploadPayCallback", new Object[]{"1"});
        } else if(code == 0 ) {
            dWebView.callHandler("uploadPayCallback", new Object[]{"0"});
        }else if(code == 2 ) {
            LogUtil.e("message.getData()---"+messageEvent.getData());
            dWebView.callHandler("WxLoginCallback", new Object[]{messageEvent.getData()});
        }else if(code ==4) {
            LogUtil.e("message.getData()---"+messageEvent.getData());
            dWebView.callHandler("ZfbLoginCallback", new Object[]{messageEvent.getData()});
        }
    }

    private void initView() {
        mSmartRefreshLayout = ((ActivityWebBinding) getBinding()).refreshLayout;
        // Pull-to-refresh is off, so the reload listener below runs only if refresh is enabled
        // elsewhere. onPageFinished ends any refresh animation.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableOverScrollDrag(false);
        mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mAgentWeb.getUrlLoader().reload();
            }
        });
        // The bridge object is attached before AgentWeb loads the first page, so the page can
        // reach it from the start. It is registered without a namespace.
        dWebView = new DWebView(this);
        dWebView.addJavascriptObject(new JsApi(this), null);
        LogUtil.d("初次加载的url=" + url);
        // The web view fills the refresh layout, shows no progress indicator, uses the client
        // defined below, and is not allowed to hand links to other apps.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mSmartRefreshLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebViewClient(webViewClient)
                .setWebView(dWebView)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)// 不允许打开其他应用
                .createAgentWeb()
                .ready()
                .go(url);
        // Each gift list that arrives is prefetched into Glide's disk cache on a background
        // thread.
        liveViewModel.mLiveGiftBeans.observe(this, new Observer<List<LiveGiftBean.ListBean>>() {
            @Override
            public void onChanged(List<LiveGiftBean.ListBean> listBeans) {
                imgDiskCache(listBeans);
            }
        });

    }

    /**
     * Null input is ignored. The "infomap" entry written here is what webUrl later reads back to
     * log into the live service.
     */
    private void upDataUser(UserInfoBean userinfoBean){
        if (userinfoBean != null) {
            CommonAppConfig.getInstance().setLoginInfo(userinfoBean.getId(), userinfoBean.getToken(),true);
            MmkvUtil.getInstance().putObject("infomap", userinfoBean);
            LogUtil.e("登录返回信息  解析---" + userinfoBean.getUser_id());
            liveViewModel.login(userinfoBean.getUser_id(), userinfoBean.getNickname(), ImageLoaderUtil.setUrl(userinfoBean.getAvatar()));
        }
    }

    private UserInfoBean userinfoBean;

    /**
     * Ensures the push-ID request is sent at most once per activity instance.
     */
    private boolean isJg = false;
    @Override
    public void login(Object data) {
        LogUtil.d("登录返回信息");
        // data is the page's JSON user object. A successful login also fetches the gift list,
        // which feeds imgDiskCache.
        userinfoBean = JSON.toJavaObject(JSON.parseObject(data.toString()), UserInfoBean.class);
        upDataUser(userinfoBean);
        liveViewModel.getLiveGift();
        // 注册极光推送id
        if (!isJg) {
            accountViewModel.requestJGID();
            isJg =true;
        }
    }

    @Override
    public void logout(Object data) {
        // Runs the same teardown as a forced offline, minus the kick-out notice, and restarts
        // WebActivity.
        LogUtil.d("退出登录方法=" + data);
        TCUserMgr.getInstance().logout();
        TUIKit.unInit();
        mLiveRoom.logout();
        MmkvUtil.getInstance().clear();
        LogUtil.d("退出登录之后的token="+CommonAppConfig.getInstance().getToken());
        LogUtil.d("退出登录之后的token="+MmkvUtil.getInstance().getStringValue("token"));
        mAgentWeb.clearWebCache();
        AppManager.getInstance().finishAllActivity();
        super.startActivity(WebActivity.class);
    }

    @Override
    public void weChatLogin(Object data) {
        //微信登录授权
        WxUtil.WxLogin();
    }

    @Override
    public void weChatLoginSuccess(Object data) {
        LogUtil.d("微信登录返回信息");
        // Unlike login, this does not fetch gifts or request a push ID.
        userinfoBean = JSON.toJavaObject(JSON.parseObject(data.toString()), UserInfoBean.class);
        upDataUser(userinfoBean);
    }

    @Override
    public void zFbLogin(Object data) {
        PayUtil.loginZFB(this, data.toString());
    }

    /**
     * True for the image upload flow and false for video. The shared picker callback and
     * setUploadFileView both branch on it.
     */
    private boolean isPic = true;
    private CaCheUtil mCaCheUtil = CommonAppContext.mCaCheUtil;

    @Override
    public void uploadImages(Object data) {
        // Must be set before the picker opens, because a single result callback serves images and
        // videos.
        isPic = true;
        mImageUtil.album();
    }

    /**
     * Sends a fixed request (paytype "1", money "10") for the given raise id. It hands the first
     * returned entry's data to Alipay and does nothing on an empty or null list.
     */
    public void goZfb(String raiseId, Activity activity) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("paytype", "1");
        stringMap.put("raise_id", raiseId);
        stringMap.put("money", "10");
        RetrofitHelper.getApiService().goPayRaise(stringMap).compose(RxUtil.rxSchedulerHelper()).subscribe(new ResponseObserver<List<ZfbBean>>() {
            @Override
            public void onSuccess(List<ZfbBean> zfbBeans) {
                if (zfbBeans != null && !zfbBeans.isEmpty()) {
                    PayUtil.payZFB(activity, zfbBeans.get(0).getData());
                }
            }
        });
    }

    @Override
    public void uploadByPhotograph(Object data) {
        // isPic false sends the captured file through the duration check and compression.
        isPic = false;
        mImageUtil.video();
    }

    @Override
    public void uploadVideo(Object data) {
        // isPic false routes the picked file to the video branch.
        isPic = false;
        mImageUtil.album(false);
    }


    private ReadyLiveBean readyLiveBean;

    @Override
    public void startLive(Object data) {
        // readyLiveBean must be set before startPublish reads it.
        readyLiveBean = JSON.toJavaObject(JSON.parseObject(data.toString()), ReadyLiveBean.class);
        startPublish();
    }

    @Override
    public void enterLiveRoom(Object data) {
        // Starts the chain searchAmap → requestPlayLive → play LiveData → startLivePlay. Latitude
        // and longitude must parse as doubles there.
        liveInfoBean = JSON.toJavaObject(JSON.parseObject(data.toString()), LiveInfoBean.class);
        liveId = liveInfoBean.getLive_id();
        lat = liveInfoBean.getLatitude();
        lon = liveInfoBean.getLongitude();
        searchAmap();
    }

    @Override
    public void wxpay(Object data) {
        WxPayBean wxPayBean = JSON.toJavaObject(JSON.parseObject(data.toString()), WxPayBean.class);
        LogUtil.e("wxpay----"+wxPayBean.toString());
        PayUtil.payWX(wxPayBean);
    }

    @Override
    public void alipay(Object data) {
        // Removes every double quote and surrounding whitespace. Example: "\"a=1&b=2\"" becomes
        // a=1&b=2.
        String orderInfo = data.toString().replace("\"", "").trim();
        LogUtil.e("alipay----"+orderInfo);
        PayUtil.payZFB(this,orderInfo);
    }

    @Override
    public void shareWeChatFriends(Object data) {
        //微信好友分享
        WxUtil.WXshareText(data.toString(), WxUtil.SESSION);
    }

    @Override
    public void shareWeChatCircle(Object data) {
        //微信朋友圈分享
        WxUtil.WXshareText(data.toString(), WxUtil.TIMELINE);
    }

    @Override
    public void shareFriend(Object data) {
        LogUtil.d("shareFriend=" + data);
        // loadBitmap blocks until a 360×360 bitmap is ready. An interrupt or load failure is only
        // printed and the share is skipped.
        ShareGoodsBean mShareGoodsBean = JSON.parseObject(data.toString(), ShareGoodsBean.class);
        try {
            Bitmap bitmap = loadBitmap(mShareGoodsBean.getImage(), 360);
            WxUtil.WxWebpageShare(mShareGoodsBean.getName(), mShareGoodsBean.getUrl(), bitmap, WxUtil.SESSION);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareCircle(Object data) {
        LogUtil.d("shareCircle=" + data);
        ShareGoodsBean mShareGoodsBean = JSON.parseObject(data.toString(), ShareGoodsBean.class);
        try {
            Bitmap bitmap = loadBitmap(mShareGoodsBean.getImage(), 360);
            WxUtil.WxWebpageShare(mShareGoodsBean.getName(), mShareGoodsBean.getUrl(), bitmap, WxUtil.TIMELINE);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }



    /**
     * Returns null for a null source. A failed load falls back to the logo drawable.
     */
    public Bitmap loadBitmap(Object obj, int width) throws InterruptedException, ExecutionException {
        if (obj == null)
            return null;
        return Glide.with(mContext)
                .asBitmap()
                .load(obj)
                .apply(new RequestOptions().error(R.drawable.logo))
                .into(width, width)
                .get();
    }

    @Override
    public void getLocationS(Object data) {
        //获取经纬度
        startPermission();
    }

    @Override
    public void startChat(Object data) {
        // Expects the JSON keys storeId and storeName.
        TxIMLoginUtil.startChat(this, JSON.parseObject(data.toString()).getString("storeId"), JSON.parseObject(data.toString()).getString("storeName"));
    }

    @Override
    public void chatList(Object data) {
        // Rebuilds the page's chat list from the current conversations. Each entry gets the id,
        // title, last message extra text, first icon if any, and a formatted time, and the list is
        // sent as a JSON array to ChatListCallBack.
        chatList.clear();
        chatInfoList.clear();
        chatList = ChatListUtil.getChatList();
        ChatInfoBean chatInfo;
        for (ConversationInfo info : chatList) {
            chatInfo = new ChatInfoBean();
            chatInfo.setId(info.getId());
            chatInfo.setName(info.getTitle());
            chatInfo.setContent(info.getLastMessage().getExtra().toString());
            if (info.getIconUrlList() != null && info.getIconUrlList().size() > 0) {
                chatInfo.setImghead(info.getIconUrlList().get(0).toString());
            }
            // msgTime is in seconds. 1000L forces long multiplication, so a value such as
            // 1,700,000,000 becomes milliseconds without int overflow.
            chatInfo.setTime(DateTimeUtil.getTimeFormatText(new Date(info.getLastMessage().getMsgTime() * 1000L)));
            chatInfoList.add(chatInfo);
        }

        dWebView.callHandler("ChatListCallBack", new Object[]{JSON.toJSONString(chatInfoList)});
    }

    // 记录上一次点击返回键的时间
    private long mExitTime;

    @Override
    public void close_pp(Object data) {
        AppManager.getInstance().AppExit();
    }


    /**
     * Set by enterLiveRoom or by a deep link's "url" parameter. It is sent to requestPlayLive and
     * passed on as the group id.
     */
    private String liveId = "";
    /**
     * The "0.00" defaults are what searchAmap geocodes when webUrl reaches it without
     * enterLiveRoom having set coordinates.
     */
    private String lat = "0.00";
    private String lon = "0.00";
    /**
     * Package-visible so the generated ARouter injector can assign it.
     */
    String audience;

    private void startPublish() {
        // The live id serves as both room title and room id, and location is sent as "0".
        LogUtil.e("startPublish---"+readyLiveBean.toString());
        Intent intent = new Intent(this, TCCameraAnchorActivity.class);
        intent.putExtra("room_title", readyLiveBean.getLive_id());
        intent.putExtra("user_id", TCUserMgr.getInstance().getUserId());
        intent.putExtra("user_nick", TCUserMgr.getInstance().getNickname());
        intent.putExtra("user_headpic", TCUserMgr.getInstance().getAvatar());
        intent.putExtra("cover_pic", TCUserMgr.getInstance().getCoverPic());
        intent.putExtra("push_url", readyLiveBean.getPush_url());
        intent.putExtra("room_id", readyLiveBean.getLive_id());
        intent.putExtra("user_location", "0");
        startActivity(intent);
    }

    private void startLivePlay(PlayLiveBean bean) {
        LogUtil.e("startLivePlay   进入直播间");

        Intent intent = new Intent(this, TCAudienceActivity.class);
        intent.putExtra("play_url", bean.getFlv_play_url());
        intent.putExtra("pusher_id", bean.getUser_id());
        // Example: an empty nickname with user id "42" shows the streamer as "42".
        intent.putExtra("pusher_name", TextUtils.isEmpty(bean.getNickname()) ? bean.getUser_id() : bean.getNickname());
        intent.putExtra("pusher_avatar", bean.getAvatar());
        intent.putExtra("heart_count", ""+bean.getLike_num());
        // Both counters are taken from like_num.
        intent.putExtra("member_count", ""+bean.getLike_num());
        intent.putExtra("group_id", liveId);
        intent.putExtra("play_type", true);
        intent.putExtra("cover_pic", bean.getLive_cover());

        intent.putExtra("location", TextUtils.isEmpty(location)?"未知":location);
        intent.putExtra("room_title", bean.getTitle());

        intent.putExtra("isfocus", bean.getIs_user_follow());
        intent.putExtra("like_num", bean.getLike_num());

        startActivity(intent);
    }

    private void searchAmap() {
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            //逆地理编码
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Cleared first, so a failed lookup leaves null rather than a previous room's
                // city.
                location = null;
                if (regeocodeResult != null) {
                    LogUtil.e("11111"+regeocodeResult.getRegeocodeAddress().getCity());
                    LogUtil.e("22222"+regeocodeResult.getRegeocodeQuery());
                    location=regeocodeResult.getRegeocodeAddress().getCity();
                }
                // Runs whether or not geocoding succeeded, so playback never waits on a city.
                liveViewModel.requestPlayLive(liveId);
            }

            //地理编码
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                LogUtil.e("3333333"+geocodeResult.toString());
            }
        });

        // Searches within a radius of 200 around the point using AMap coordinates. A non-numeric
        // lat or lon throws here.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lon)), 200f, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * Makes onResume's requestUser call happen at most once per instance.
     */
    private boolean isNoWebUri = true;
    private void startPermission() {
        PermissionUtil.getPermission(this).request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // Each grant starts a new location request.
                startLocation();
            }

            @Override
            public void onPermissionDenied() {
                ToastUtil.show("权限未授予，请开启权限");
            }

            @Override
            public void onPermissionDeniedBySystem() {
                ToastUtil.show("权限未授予，请开启权限");
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {
            }
        });
    }

    //选择图片
    private void imgSelResult() {
        resultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                for (LocalMedia media : result) {
                    String paths;
                    // From Android 10 the sandbox copy path is used. Earlier versions prefer the
                    // cropped path, then compressed, then original, then the raw path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        paths = media.getAndroidQToPath();
                    } else {
                        if (media.isCut()) { // 是否裁剪
                            paths = media.getCutPath();
                        } else if (media.isCompressed()) { // 是否压缩
                            paths = media.getCompressPath();
                        } else if (media.isOriginal()) {// 是否原图
                            paths = media.getOriginalPath();
                        } else {
                            paths = media.getPath();
                        }
                    }
                    LogUtil.e("paths---" + paths);
                    // An empty path returns from onResult, so the remaining selected items are
                    // skipped.
                    if (TextUtils.isEmpty(paths)) return;
                    if (isPic) {
                        compressPaths(paths, 0);
                    } else {
                        videoPath = paths;
                        int duration = ImageSelectUtil.getLocalVideoDuration(videoPath);
                        // Only durations from 15 to 60 pass: 14 is rejected and 60 is accepted. A
                        // rejection also drops the rest of the selection.
                        if (duration < 15 || duration > 60) {
                            ToastUtil.show("上传视频为 15s ~ 60s");
                            return;
                        }
                        compressVideo();
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        };
        mImageUtil = ImageSelectUtil.getInstance(true, this, null, resultCallbackListener);
    }

    /**
     * setUploadFileView clears the cache folders only while this is true.
     */
    private boolean isThumb = false;
    private long size = 10 * 1024 * 1024;
    private NetWorkUtil mNetWorkUtil = CommonAppContext.mNetWorkUtil;

    private void getVideoFirstThumb(String path) {
        mCaCheUtil.mkdirFolder(Constant.CAMERA_IMAGE_PATH);
        // The file name is IMG_ plus a yyyyMMdd_HHmmss timestamp. It goes to the app-internal
        // camera path on Android 10+ and the camera image folder before that. The returned path is
        // uploaded as an image.
        String dest = VideoUtil.saveFile(path, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Constant.CAMERA_INNER_PATH + File.separator : Constant.CAMERA_IMAGE_PATH) + "IMG_" +
                new SimpleDateFormat("yyyyMMdd_HHmmss", VideoUtil.getLocale()).format(new Date()) + ".jpg");
        compressPaths(dest, 0);
    }

    private void compressVideo() {
        LogUtil.e("压缩成功   开始");
        mCaCheUtil.mkdirFolder(Constant.VIDEO_IMAGE_PATH);
        // Same scheme as the thumbnail, with VID_ and .mp4 in the video folders.
        final String destPath = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Constant.VIDEO_INNER_PATH + File.separator : Constant.VIDEO_IMAGE_PATH) + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", VideoUtil.getLocale()).format(new Date()) + ".mp4";
        VideoCompress.compressVideoHigh(videoPath, destPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                // A new dialog replaces mUploadDialog, so the show call and progress bar below
                // refer to it.
                loadingDialog("视频处理...");
                DialogUtil.show(mUploadDialog);
            }

            @Override
            public void onSuccess() {
                isThumb = false;
                compressPaths(destPath,1);
                LogUtil.e("压缩成功   " + new File(destPath).length());
                LogUtil.e("压缩成功   destPath  " + destPath);
            }

            @Override
            public void onFail() {
                DialogUtil.dismiss(mUploadDialog);
                ToastUtil.show(R.string.main_video_fail);
            }

            @Override
            public void onProgress(float percent) {
                LogUtil.e("视频压缩进度：" + percent);
                // The compression percent is cast directly. Qiniu progress below arrives as 0..1
                // and is scaled, e.g. 0.42 becomes 42.
                progressBar.setProgress((int) percent);
            }
        });
    }

    /**
     * Passes straight through to setUploadFile, so the file is uploaded as it is.
     */
    private void compressPaths(String paths, int status) {
        setUploadFile(paths, status);
    }

    private void setUploadFile(final String paths, final int status) {
        // The first credential entry supplies the upload token, the storage key and filePath. The
        // page later receives filePath, not anything from Qiniu's response.
        upFileViewModel.getUploadFileData().observe(this, uploadFileBeans -> {
            DialogUtil.dismiss(mUploadDialog);
            if (uploadFileBeans == null || uploadFileBeans.isEmpty()) {
                DialogUtil.dismiss(mUploadDialog);
                LogUtil.e("获取上传信息失败");
                showShortToast("获取上传信息失败");
                return;
            }
            // A fresh dialog is built and shown for the transfer.
            loadingDialog("上传中...");
            DialogUtil.show(mUploadDialog);
            String token = uploadFileBeans.get(0).getToken();
            String fileName = uploadFileBeans.get(0).getFilename();
            String filePath = uploadFileBeans.get(0).getFilepath();
            File mFile = new File(paths);
            UploadManager mUploadManager = new UploadManager();
            mUploadManager.put(mFile, fileName, token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject
                                response) {
                            DialogUtil.dismiss(mUploadDialog);
                            LogUtil.e(" 上传返回地址：  " + info.toString());
                            LogUtil.e("response---" + response);
                            // A response with status 200 or no error counts as success and reports
                            // the preassigned filePath.
                            if (info.statusCode == 200 || info.error == null || info.equals("null")) {
                                LogUtil.e("上传文件地址:" + filePath);
                                setUploadFileView(filePath);
                            } else {
                                LogUtil.e("上传文件失败:" + info.error);
                                showShortToast("上传文件失败");
                            }
                        }
                    }, new UploadOptions(null, null,
                            false, new UpProgressHandler() {
                        public void progress(String key, double percent) {
                            progressBar.setProgress((int) (percent * 100));
                        }
                    }, null)
            );
        });
    }

    final void setUploadFileView(String url) {
        if (TextUtils.isEmpty(url)) {
            showShortToast("上传文件地址为空");
            return;
        }
        // Temporary video and camera folders are deleted and recreated only for video uploads
        // below Android 10 with isThumb set.
        if (!isPic && isThumb && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            mCaCheUtil.deleteDir(new File(Constant.VIDEO_IMAGE_PATH));
            mCaCheUtil.deleteDir(new File(Constant.CAMERA_IMAGE_PATH));
            mCaCheUtil.mkdirFolder(Constant.VIDEO_IMAGE_PATH);
            mCaCheUtil.mkdirFolder(Constant.CAMERA_IMAGE_PATH);
        }
        Map<String, String> stringMap = new HashMap<>();
        // Images go to uploadImagesCallback as {"img_url":…}, videos to uploadVideoCallback as
        // {"video_url":…}, after InfoJudgeUtil.getTurn converts the map.
        if (isPic) {
            stringMap.put("img_url", url);
            dWebView.callHandler("uploadImagesCallback", new Object[]{InfoJudgeUtil.getTurn(stringMap)});
        } else {
            stringMap.put("video_url", url);
            dWebView.callHandler("uploadVideoCallback", new Object[]{InfoJudgeUtil.getTurn(stringMap)});
        }
    }

    /**
     * Builds a non-cancelable, full-width, centred dialog without showing it. With empty text, the
     * label and progressBar are not rebound, so progressBar keeps pointing at the previous
     * dialog's bar.
     */
    public void loadingDialog(String text) {
        mUploadDialog =  new Dialog(this, R.style.dialog_goods);
        mUploadDialog.setContentView(R.layout.common_dialog_loading);
        mUploadDialog.setCancelable(false);
        mUploadDialog.setCanceledOnTouchOutside(false);
        Window win = mUploadDialog.getWindow();
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.CENTER);
        if (!TextUtils.isEmpty(text)) {
            TextView tv =  mUploadDialog.findViewById(R.id.text);
            progressBar  = mUploadDialog.findViewById(R.id.progressBar2);
            if (tv != null) {
                tv.setText(text);
            }
        }
    }

    public void imgDiskCache(List<LiveGiftBean.ListBean> imgBeans) {
        // Starts a new thread per call. Any exception ends the loop, so later images stay
        // uncached.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (LiveGiftBean.ListBean imgBean : imgBeans) {
                        ImageLoaderUtil.loadDiskCache(WebActivity.this, imgBean.getImage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }
    // 高德定位----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    private void initLocation() {
        locationClient = new AMapLocationClient(this);
        locationOption = MyAMapLocationUtil.getDefaultOption();
        locationClient.setLocationOption(locationOption);
        // The listener receives longitude and latitude as strings and sends both to the page under
        // getLocationSCallBack.
        MyAMapLocationUtil listener = new MyAMapLocationUtil((longitude, latitude) -> {
            LogUtil.e("经度 longitude---"+longitude+"   --- 纬度 latitude  --"+latitude);
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("longitude", longitude);
            stringMap.put("latitude", latitude);
            dWebView.callHandler("getLocationSCallBack", new Object[]{InfoJudgeUtil.getTurn(stringMap)});
        });
        locationClient.setLocationListener(listener);
        // Asks for permission right away. Location only starts once it is granted.
        startPermission();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        LogUtil.e("开始定位----");
        // The option is reapplied before every start.
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // locationClient must still be set, which is why onDestroy calls this before
        // destroyLocation.
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Nulling both fields makes a second call a no-op.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

// 生命周期----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onResume() {
        MLVBLiveRoom.sharedInstance(this);
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
        LogUtil.e("onResume");

        // The picker helper and its callback are rebuilt on every resume.
        if (mImageUtil != null) {
            mImageUtil = null;
        }
        imgSelResult();

        // A deep link is handled once per instance, guarded by isWebUri. Type "1" opens goods
        // details when a token other than "-1" is stored, and the home page otherwise. Any other
        // link treats its "url" parameter as a live id and goes through webUrl.
        Uri data = getIntent().getData();
        if (data != null) {
            schemeType = data.getQueryParameter("type");
            LogUtil.d("schemeType=" + schemeType);
            if ("1".equals(schemeType) && isWebUri) {
                isWebUri = false;
                schemeGoodsId = data.getQueryParameter("goodsId");
                LogUtil.d("schemeGoodsId=" + schemeGoodsId);
                String goodsUrl = "https://shop.example/h5/#/pages/index/home/goodsDetails?goodsId=" + schemeGoodsId;
                if (!CommonAppConfig.getInstance().getToken().equals("-1")) {
                    url = goodsUrl;
                } else {
                    url = "https://shop.example/h5/#/";
                }
                dWebView.loadUrl(url);
            } else {
                liveId = data.getQueryParameter("url");
                LogUtil.d("url=" + liveId);
                if (!TextUtils.isEmpty(liveId) && isWebUri) {
                    LogUtil.e("webUrl -----" + liveId);
                    isWebUri = false;
                    webUrl();
                }
            }
        } else {
            // Without a link, the user is requested once, only when a stored token exists and the
            // launch did not carry a URL event.
            if (!TextUtils.isEmpty(MmkvUtil.getInstance().getStringValue("token"))&&mType < 1&&isNoWebUri) {
                accountViewModel.requestUser();
                isNoWebUri=false;
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e("onRestart");
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
        LogUtil.e("onPause");
    }

    @Override
    protected void onDestroy() {
        // Stops location, tears down AgentWeb and removes the IM listener, so TUIKit no longer
        // calls into this finished activity.
        super.onDestroy();
        stopLocation();
        destroyLocation();
        mAgentWeb.getWebLifeCycle().onDestroy();
        TUIKit.removeIMEventListener(imEventListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history first. Otherwise two presses within 2000 ms finish the
        // activity: presses at t and t+1500 exit, while a second press at t+2500 only shows the
        // toast again. Back is always consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (dWebView != null && dWebView.canGoBack()) {
                dWebView.goBack();
                return true;
            } else {
                if (System.currentTimeMillis() - mExitTime < 2000) {
                    finish();
                } else {
                    //记录当前点击返回键的时间
                    mExitTime = System.currentTimeMillis();
                    ToastUtils.s(this, "再按一次返回键退出应用");
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtil.d("当前加载的url=" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Ends any running refresh animation once a page finishes loading.
            mSmartRefreshLayout.finishRefresh();
        }
    };

    private String schemeType = "0";
    private String schemeGoodsId = "0";
    /**
     * Flipped to false by the first deep link handled, so later resumes ignore the same intent
     * data.
     */
    private boolean isWebUri = true;

    public void webUrl() {
        DialogUtil.showLoading(this);
        // Reads the user that upDataUser stored under "infomap". Without one it stops after hiding
        // the spinner.
        UserInfoBean infoBean = MmkvUtil.getInstance().getObject("infomap", UserInfoBean.class);
        if (infoBean == null) {
            DialogUtil.hideLoading();
            return;
        }
        LogUtil.e("登录返回信息  解析---" + infoBean.getUser_id());

        String nickname = infoBean.getNickname();
        String userId = infoBean.getUser_id();
        String path = ImageLoaderUtil.setUrl(infoBean.getAvatar());
        TCUserMgr.getInstance().login(userId, nickname, path, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                LogUtil.e("tcLoginMgr.login-onSuccess---" + "登录成功");
                // On success it marks auto_login, initialises the IM profile, hides the spinner,
                // then geocodes and requests playback for the deep-linked liveId.
                SharedPreferences shareAutoLogin = CommonAppContext.getInstance().getSharedPreferences("SharedPreferences", MODE_PRIVATE);        //存放数据
                SharedPreferences.Editor tokeneditor = shareAutoLogin.edit();
                tokeneditor.putBoolean("auto_login", true);
                tokeneditor.apply();

                TxIMLoginUtil.initUserInfo(path, nickname);

                DialogUtil.hideLoading();
                searchAmap();
            }

            @Override
            public void onFailure(int code, final String msg) {
                ToastUtil.show(msg);
                DialogUtil.hideLoading();
            }
        });
    }
    /**
     * Required by JsCallback and left empty.
     */
    @Override
    public void updatedInfo(Object data) {

    }
}
