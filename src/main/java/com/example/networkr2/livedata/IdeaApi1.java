/*
 * Builds a Retrofit service whose methods may return LiveData. A custom adapter wraps each Call in
 * a LiveData that enqueues the request on first activation and posts the decoded body, or null on
 * failure. It reuses IdeaApi's builder, so the token header and envelope decoding still apply.
 */
package com.example.networkr2.livedata;

import androidx.lifecycle.LiveData;

import com.example.networkr2.net.IdeaApi;

import java.lang.annotation.Annotation;
import java.lang.reflect.*;

import retrofit2.*;

public class IdeaApi1 {

    public static <T> T getApiService(Class<T> cls, String baseUrl) {
        return IdeaApi.builder(baseUrl).addCallAdapterFactory(new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                // Returning null makes Retrofit ask its other adapter factories, such as the
                // built-in one for Call.
                if (getRawType(returnType) != LiveData.class) {
                    return null;
                }
                // The X of LiveData<X> becomes the response type, so the converter decodes into X.
                Type dataType = getParameterUpperBound(0, (ParameterizedType) returnType);
                return new CallAdapter<Object, LiveData<Object>>() {
                    @Override
                    public Type responseType() {
                        return dataType;
                    }

                    @Override
                    public LiveData<Object> adapt(Call<Object> call) {
                        return new CallLiveData(call);
                    }
                };
            }
        }).build().create(cls);
    }

    private static class CallLiveData extends LiveData<Object> implements Callback<Object> {
        private final Call<Object> mCall;

        CallLiveData(Call<Object> call) {
            mCall = call;
        }

        @Override
        protected void onActive() {
            // The guard keeps a later activation from enqueueing the same call again; observers
            // then see the last posted value.
            if (!mCall.isExecuted()) {
                mCall.enqueue(this);
            }
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            postValue(response.body());
        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            postValue(null);
        }
    }
}
