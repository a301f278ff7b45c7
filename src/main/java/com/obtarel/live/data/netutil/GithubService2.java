/*
 * Declares Retrofit endpoints whose methods return LiveData instead of Observable, so the Retrofit
 * instance behind RetrofitHelper1 must adapt calls to LiveData. The endpoints cover following,
 * liking, the violation list, file upload, the upload token and the latest app version, and each
 * response is a list of beans.
 */
package com.obtarel.live.data.netutil;

import androidx.lifecycle.LiveData;

import com.example.networkr2.livedata.UpFileBean;
import com.obtarel.live.data.ViolationBean;
import com.obtarel.txlive.data.bean.AppVersionBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface GithubService2 {

    @FormUrlEncoded
    @POST("api/live/live/follow")
    LiveData<List<Object>> liveFocus(@Field("user_id") String user_id);

    /**
     * Same field as liveFocus but under the api/index path.
     */
    @FormUrlEncoded
    @POST("api/index/live_collect_cancel")
    LiveData<List<Object>> liveCancelFocus(@Field("user_id") String user_id);

    /**
     * Takes no parameters, so it sends no form body.
     */
    @POST("api/live/live/Violation")
    LiveData<List<ViolationBean>> liveWarn();

    @FormUrlEncoded
    @POST("api/live/live/like")
    LiveData<List<Object>> liveLike(@Field("live_id") String live_id);
    /**
     * 文件上传
     */
    @Multipart
    @POST("api/system/upload")
    LiveData<List<UpFileBean>> upload(@Part MultipartBody.Part file);

    /**
     * 上传凭证
     */
    @POST("api/system/uploadToken")
    LiveData<List<UpFileBean>> uploadToken();

    /**
     * 最新版本
     */
    @POST("api/system/version")
    LiveData<List<AppVersionBean>> version();
}
