/*
 * Declares the RxJava Retrofit endpoints for the live room and recharge payments. Each is a POST,
 * and those with @Field or @FieldMap parameters send a form-encoded body. Most responses are lists
 * that callers such as LiveViewModel and PayViewModel unwrap by taking element 0. goPayZfb and
 * goPayWx share the same path and differ only in the declared response type, so the paytype value
 * in their map decides which payload comes back.
 */
package com.obtarel.live.data.netutil;

import com.obtarel.library_txliveroom.liveroom.netutil.PlayLiveBean;
import com.obtarel.live.data.LiveCoinBean;
import com.obtarel.live.data.LiveGiftBean;
import com.obtarel.live.data.LiveInfoBean;
import com.obtarel.live.data.ReadyLiveBean;
import com.obtarel.live.data.WxBean;
import com.obtarel.live.data.ZfbBean;
import com.obtarel.txlive.data.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL of the service
 * that creates this interface.
 */
public interface IdeaApiService {



    /**
     * 获取地址
     */
    @FormUrlEncoded
    @POST("api/live/live/affiLivePush")
    Observable<List<PlayLiveBean>> getPushUrl(@Field("live_id") String live_id, @Field("user_id") String user_id);
    /**
     * 准备直播
     */
    @FormUrlEncoded
    @POST("api/live/anchor/readyLive")
    Observable<List<ReadyLiveBean>> readyLive(@FieldMap Map<String, String> map);


    /**
     * 主播退出
     * @param live_id
     */
    @FormUrlEncoded
    @POST("api/live/live/liveEnd")
    Observable<Object> closeLive(@Field("live_id") String live_id);

    /**
     * 用户退出
     * @param live_id
     */
    @FormUrlEncoded
    @POST("api/live/live/livesetDec")
    Observable<Object> exitLive(@Field("live_id") String live_id);


    /**
     * 直播信息
     * @param live_id
     */
    @FormUrlEncoded
    @POST("api/live/live/anchorView")
    Observable<List<LiveInfoBean>> liveInfo(@Field("live_id") String live_id);



    /**
     * 获取礼品列表
     */
    @POST("api/live/live/gift")
    Observable<List<LiveGiftBean>> liveGift();


    /**
     * 获取充值金额列表
     */
    @POST("api/live/live/recharge")
    Observable<List<LiveCoinBean>> liveCoin();


    /**
     * 赠送礼物
     * @param gift_id
     */
    @FormUrlEncoded
    @POST("api/live/live/give")
    Observable<Object> giveGift(@Field("gift_id") String gift_id,@Field("live_user_id") String live_user_id);


    /**
     * 支付宝充值支付
     * @param map
     */
    @FormUrlEncoded
    @POST("api/live/live/pay")
    Observable<List<ZfbBean>> goPayZfb(@FieldMap Map<String, String> map);

    /**
     * 支付宝支付
     * @param map
     */
    @FormUrlEncoded
    @POST("api/pay/raise")
    Observable<List<ZfbBean>> goPayRaise(@FieldMap Map<String, String> map);

    /**
     * 微信支付
     * @param map
     */
    @FormUrlEncoded
    @POST("api/live/live/pay")
    Observable<List<WxBean>> goPayWx(@FieldMap Map<String, String> map);

    /**
     * 当前登录用户
     */
    @POST("api/user/user/info")
    Observable<List<UserInfoBean>> userInfo();

    /**
     * 上报推送注册id
     */
    @FormUrlEncoded
    @POST("api/user/user/registrationId")
    Observable<Object> registrationId(@Field("registration_id") String registration_id);
}
