/*
 * Exposes two LiveData answers from the second API helper: upload tokens for files and the app
 * version list. Each getter asks the API service again on every call instead of caching a result
 * here.
 */
package com.obtarel.txlive.bridge.request;

import androidx.lifecycle.*;

import com.example.networkr2.livedata.UpFileBean;
import com.obtarel.live.data.netutil.RetrofitHelper1;
import com.obtarel.txlive.data.bean.AppVersionBean;

import java.util.List;

public class UpFileViewModel extends ViewModel {

    public LiveData<List<UpFileBean>> getUploadFileData() {
        return RetrofitHelper1.getApiService().uploadToken();
    }

    public LiveData<List<AppVersionBean>> getCheckAPPUploadFileData() {
        return RetrofitHelper1.getApiService().version();
    }
}
