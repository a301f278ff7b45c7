/*
 * Starts a gold recharge payment. Each method posts a paytype code and the chosen gold_id to the
 * pay endpoint and takes the first returned record. It then hands that record's data to PayUtil,
 * payWX for paytype "2" and payZFB for paytype "1". A null or empty response launches nothing and
 * reports nothing to the caller.
 */
package com.obtarel.live.data;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.networkr2.net.common.ResponseObserver;
import com.obtarel.library_common.utils.RxUtil;
import com.obtarel.library_common.wxapi.PayUtil;
import com.obtarel.live.data.netutil.RetrofitHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayViewModel extends ViewModel {

    public final MutableLiveData<String> payResult = new MutableLiveData<>();

    /**
     * 微信支付
     */
    public void goWx(String gold_id) {
        // The paytype value selects the payment channel on the server, and goPayWx shares its path
        // with goPayZfb, so this field is what tells the two apart.
        Map<String, String> map = new HashMap<>();
        map.put("paytype", "2");
        map.put("gold_id", gold_id);

        RetrofitHelper.getApiService().goPayWx(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new ResponseObserver<List<WxBean>>() {
                    @Override
                    public void onSuccess(List<WxBean> wxBeans) {
                        // PayUtil starts the payment flow with the server's data only when a
                        // record came back.
                        if (wxBeans != null && !wxBeans.isEmpty()) {
                            PayUtil.payWX(wxBeans.get(0).getData());
                        }
                    }
                });
    }

    /**
     * 支付宝支付
     */
    public void goZfb(String gold_id, Activity mActivity) {

        // Same request as goWx with paytype "1". The callback captures mActivity and passes it to
        // payZFB once the response arrives.
        Map<String, String> map = new HashMap<>();
        map.put("paytype", "1");
        map.put("gold_id", gold_id);

        RetrofitHelper.getApiService().goPayZfb(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new ResponseObserver<List<ZfbBean>>() {
                    @Override
                    public void onSuccess(List<ZfbBean> zfbBeans) {
                        if (zfbBeans != null && !zfbBeans.isEmpty()) {
                            PayUtil.payZFB(mActivity, zfbBeans.get(0).getData());
                        }
                    }
                });
    }
}
