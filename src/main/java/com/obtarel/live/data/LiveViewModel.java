/*
 * Holds the state for a live-stream screen and loads it from the server. Each request method calls
 * one endpoint of RetrofitHelper's service and applies RxUtil's scheduler transformer. On success
 * it publishes the result, usually the first element of the returned list, into a lazily created
 * MutableLiveData or a public ObservableField read by data binding. A null or empty list is only
 * logged, so observers keep their previous value. giveGift sends mLiveUserId's current value, so
 * that field has to be set before it is called.
 */
package com.obtarel.live.data;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.networkr2.net.common.ResponseObserver;
import com.obtarel.library_common.utils.LogUtil;
import com.obtarel.library_common.utils.RxUtil;
import com.obtarel.library_common.utils.ToastUtil;
import com.obtarel.library_txliveroom.live.common.net.TCHTTPMgr;
import com.obtarel.library_txliveroom.live.login.TCUserMgr;
import com.obtarel.library_txliveroom.liveroom.netutil.PlayLiveBean;
import com.obtarel.live.data.netutil.RetrofitHelper;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LiveViewModel extends ViewModel {
    /**
     * Created on the first call to getGoodsList, not at construction.
     */
    private MutableLiveData<List<LiveInfoBean.GoodsidBean>> goodsList;

    /**
     * Goods of the first live-info record, set by getLiveInfo for data-bound views.
     */
    public final ObservableField<List<LiveInfoBean.GoodsidBean>> mGoodsidBean = new ObservableField<>();

    /**
     * The gift list is kept twice, here for layouts and in mLiveGiftBeans for lifecycle observers,
     * and getLiveGift updates both together.
     */
    public final ObservableField<List<LiveGiftBean.ListBean>> mLiveGiftBean = new ObservableField<>();
    public final MutableLiveData<List<LiveGiftBean.ListBean>> mLiveGiftBeans = new MutableLiveData<>();
    /**
     * Holds the whole recharge list from getLiveCoin, unlike the other requests, which keep only
     * element 0.
     */
    public final ObservableField<List<LiveCoinBean>> mLiveCoinBean = new ObservableField<>();

    /**
     * Starts false through the instance initializer below.
     */
    public final ObservableBoolean isFollow = new ObservableBoolean();

    /**
     * Balance text built by getLiveGift, e.g. a gold value of 120 becomes "120 金币".
     */
    public final ObservableField<String> coinNum = new ObservableField<>();

    /**
     * giveGift sends this value as live_user_id, and it is null until something sets it.
     */
    public final MutableLiveData<String> mLiveUserId = new MutableLiveData<>();//直播的用户id

    {
        //关注默认为未关注
        isFollow.set(false);
    }

    /**
     * This getter and the ones below each create their LiveData on first access and return the
     * same instance afterwards, so observers and the request callbacks share one object.
     */
    public MutableLiveData<List<LiveInfoBean.GoodsidBean>> getGoodsList() {
        if (goodsList == null) {
            goodsList = new MutableLiveData<>();
        }
        return goodsList;
    }

    private MutableLiveData<ReadyLiveBean> readyLiveBean;

    public MutableLiveData<ReadyLiveBean> getReadyLiveData() {
        if (readyLiveBean == null) {
            readyLiveBean = new MutableLiveData<>();
        }
        return readyLiveBean;
    }

    private MutableLiveData<PlayLiveBean> playLiveBean;

    public MutableLiveData<PlayLiveBean> getPlayLiveData() {
        if (playLiveBean == null) {
            playLiveBean = new MutableLiveData<>();
        }
        return playLiveBean;
    }

    private MutableLiveData<LiveInfoBean> liveInfoBean;

    public MutableLiveData<LiveInfoBean> getLiveInfoLiveData() {
        if (liveInfoBean == null) {
            liveInfoBean = new MutableLiveData<>();
        }
        return liveInfoBean;
    }

    private MutableLiveData<LiveGiftBean> liveGiftBean;

    public MutableLiveData<LiveGiftBean> getLiveGiftBeanLiveData() {
        if (liveGiftBean == null) {
            liveGiftBean = new MutableLiveData<>();
        }
        return liveGiftBean;
    }

    private MutableLiveData<LiveCoinBean> liveCoinBean;

    public MutableLiveData<LiveCoinBean> getLiveCoinBeanLiveData() {
        if (liveCoinBean == null) {
            liveCoinBean = new MutableLiveData<>();
        }
        return liveCoinBean;
    }

    private MutableLiveData<Boolean> giveGift;

    public MutableLiveData<Boolean> giveGiftLiveData() {
        if (giveGift == null) {
            giveGift = new MutableLiveData<>();
        }
        return giveGift;
    }

    /**
     * 直播准备
     *
     * @param map
     */
    public void requestReadyLive(Map<String, String> map) {
        // The map is sent as form fields, and only the first ReadyLiveBean is posted to
        // getReadyLiveData.
        RetrofitHelper.getApiService().readyLive(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new ResponseObserver<List<ReadyLiveBean>>() {
                    @Override
                    public void onSuccess(List<ReadyLiveBean> readyLiveBeans) {
                        // For example, a two-item list posts item 0 and logs "response--2", while
                        // null or empty leaves the LiveData unchanged.
                        if (readyLiveBeans != null && readyLiveBeans.size() > 0) {
                            // postValue hands the value to the main thread, so it works whichever
                            // thread runs this callback.
                            getReadyLiveData().postValue(readyLiveBeans.get(0));
                            LogUtil.e("response--" + readyLiveBeans.size());
                        } else {
                            LogUtil.e("response--为空");
                        }
                    }
                });
    }


    /**
     * 观看直播
     */
    public void requestPlayLive(String liveId) {
        // Pairs the live id with the signed-in user's id from TCUserMgr, then posts the first
        // PlayLiveBean to getPlayLiveData.
        RetrofitHelper.getApiService().getPushUrl(liveId, TCUserMgr.getInstance().getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new ResponseObserver<List<PlayLiveBean>>() {
                    @Override
                    public void onSuccess(List<PlayLiveBean> playLiveBeans) {
                        if (playLiveBeans != null && playLiveBeans.size() > 0) {
                            getPlayLiveData().postValue(playLiveBeans.get(0));
                        } else {
                            LogUtil.e("response--为空");
                        }
                    }
                });
    }

    /**
     * Delegates to TCUserMgr. Success is only logged and a failure shows its message as a toast,
     * and no LiveData changes, so callers cannot observe the outcome through this model.
     */
    public void login(String userId, String nickname, String avatar) {
        LogUtil.e("login---开始登录");

        TCUserMgr.getInstance().login(userId, nickname, avatar, new TCHTTPMgr.Callback() {

            @Override
            public void onSuccess(JSONObject data) {
                LogUtil.e("tcLoginMgr.login-onSuccess---登录成功");
            }

            @Override
            public void onFailure(int code, final String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    //获取商品列表
    //直播信息
    public void getLiveInfo(String live_id) {
        // Keeps only the goods list of the first record, in mGoodsidBean, and drops the rest of
        // the LiveInfoBean.
        RetrofitHelper.getApiService().liveInfo(live_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new ResponseObserver<List<LiveInfoBean>>() {
                    @Override
                    public void onSuccess(List<LiveInfoBean> listBeans) {
                        if (listBeans != null && listBeans.size() > 0) {
                            mGoodsidBean.set(listBeans.get(0).getGoodsid());
                            LogUtil.e("getLiveInfo---" + getGoodsList().getValue());
                        } else {
                            LogUtil.e("response--为空");
                        }
                    }
                });
    }

    /**
     * 礼品列表
     */
    public void getLiveGift() {
        // Reads the first record, whose list fills both gift fields and whose gold value becomes
        // coinNum's text.
        RetrofitHelper.getApiService().liveGift()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new ResponseObserver<List<LiveGiftBean>>() {
                    @Override
                    public void onSuccess(List<LiveGiftBean> listBeans) {
                        if (listBeans != null && listBeans.size() > 0) {
                            mLiveGiftBean.set(listBeans.get(0).getList());
                            // LiveData.setValue must run on the main thread, so this line depends
                            // on the callback being delivered there.
                            mLiveGiftBeans.setValue(listBeans.get(0).getList());
                            coinNum.set(listBeans.get(0).getGold() + " 金币");
                        } else {
                            LogUtil.e("response--为空");
                        }
                    }
                });
    }

    /**
     * liveCoin充值金币
     */
    public void getLiveCoin() {
        // Stores the entire list rather than one element.
        RetrofitHelper.getApiService().liveCoin()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new ResponseObserver<List<LiveCoinBean>>() {
                    @Override
                    public void onSuccess(List<LiveCoinBean> listBeans) {
                        if (listBeans != null && listBeans.size() > 0) {
                            mLiveCoinBean.set(listBeans);
                        } else {
                            LogUtil.e("response--为空");
                        }
                    }
                });
    }


    public void giveGift(String gift_id) {
        // Posts true to giveGiftLiveData after every successful gift, so observers are told of
        // each success with the same value.
        RetrofitHelper.getApiService().giveGift(gift_id, mLiveUserId.getValue())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object objects) {
                        // Logs the raw response object before signalling success.
                        LogUtil.d(objects.toString());
                        giveGiftLiveData().postValue(true);
                    }
                });
    }
}
