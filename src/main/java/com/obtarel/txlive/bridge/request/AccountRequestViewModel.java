/*
 * Fetches the signed-in user's profile and sends the push registration id to the backend, both
 * through the shared IdeaApiService with RxUtil's scheduler helper. The profile arrives as a list,
 * and only its first entry is published to a LiveData that observers read. The registration call
 * only logs when it succeeds.
 */
package com.obtarel.txlive.bridge.request;

import androidx.lifecycle.*;

import com.example.networkr2.net.common.ResponseObserver;
import com.obtarel.library_common.CommonAppContext;
import com.obtarel.library_common.utils.*;
import com.obtarel.live.data.netutil.RetrofitHelper;
import com.obtarel.txlive.data.bean.UserInfoBean;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class AccountRequestViewModel extends ViewModel {
    /**
     * Created on first access by getTokenLiveData. Observers and requestUser both go through that
     * getter, never the field directly.
     */
    private MutableLiveData<UserInfoBean> tokenLiveData;

    public MutableLiveData<UserInfoBean> getTokenLiveData() {
        if (tokenLiveData == null) {
            tokenLiveData = new MutableLiveData<>();
        }
        return tokenLiveData;
    }

    public void requestUser() {
        RetrofitHelper.getApiService().userInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new ResponseObserver<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> users) {
                        // A null or empty list leaves the LiveData unchanged, so observers get no
                        // call rather than a null user.
                        if (users != null && users.size() > 0) {
                            // setValue may only be called on the main thread, so onSuccess has to
                            // be delivered there.
                            getTokenLiveData().setValue(users.get(0));
                        }
                    }
                });
    }

    public void requestJGID() {
        // The id is read from JPush at call time with the application context.
        RetrofitHelper.getApiService().registrationId(JPushInterface.getRegistrationID(CommonAppContext.getInstance()))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        LogUtil.d("registrationId sent");
                    }
                });
    }
}
