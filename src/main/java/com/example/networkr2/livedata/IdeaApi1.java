package com.example.networkr2.livedata;

import androidx.lifecycle.LiveData;

import com.example.networkr2.net.IdeaApi;
import com.obtarel.library_common.utils.LogUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.*;

import retrofit2.*;

/** Services whose calls return LiveData: the call starts at the first observer; the value is its data, null on failure. */
public class IdeaApi1 {

    public static <T> T getApiService(Class<T> cls, String baseUrl) {
        return IdeaApi.builder(baseUrl).addCallAdapterFactory(new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                if (getRawType(returnType) != LiveData.class) {
                    return null;
                }
                Type dataType = getParameterUpperBound(0, (ParameterizedType) returnType);
                return new CallAdapter<Object, LiveData<Object>>() {
                    @Override
                    public Type responseType() {
                        return dataType;
                    }

                    @Override
                    public LiveData<Object> adapt(Call<Object> call) {
                        return new LiveData<Object>() {
                            @Override
                            protected void onActive() {
                                if (call.isExecuted()) {
                                    return;
                                }
                                call.enqueue(new Callback<Object>() {
                                    @Override
                                    public void onResponse(Call<Object> call, Response<Object> response) {
                                        postValue(response.body());
                                    }

                                    @Override
                                    public void onFailure(Call<Object> call, Throwable t) {
                                        postValue(null);
                                    }
                                });
                            }
                        };
                    }
                };
            }
        }).build().create(cls);
    }
}
