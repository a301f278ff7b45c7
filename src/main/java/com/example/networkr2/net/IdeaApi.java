/*
 * Creates Retrofit services over a fresh OkHttp client per builder call. An interceptor stamps
 * each request with the stored token, and a converter unwraps the envelope before decoding data
 * into the declared type. getApiService adds the RxJava 2 adapter, and baseUrl lets a system
 * property replace the given URL.
 */
package com.example.networkr2.net;

import com.alibaba.fastjson.*;
import com.alibaba.fastjson.parser.Feature;
import com.obtarel.library_common.CommonAppConfig;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.*;
import retrofit2.*;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** Requests carry header "token"; answers {code, msg, data} give data when code is 1, else fail. */
public class IdeaApi {
    /**
     * When this system property is set, its value replaces every base URL passed to baseUrl,
     * including ImageLoaderUtil's default.
     */
    public static final String BASE_URL_SETTING = "networkr2.baseUrl";

    public static <T> T getApiService(Class<T> cls, String baseUrl) {
        return builder(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(cls);
    }

    public static String baseUrl(String url) {
        return System.getProperty(BASE_URL_SETTING, url);
    }

    public static Retrofit.Builder builder(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", CommonAppConfig.getInstance().getToken()).build()))
                .build();
        return new Retrofit.Builder().baseUrl(baseUrl(baseUrl)).client(client)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return body -> {
                            JSONObject envelope = JSON.parseObject(body.string());
                            // A code other than 1, including a missing code read as 0, becomes an
                            // IOException carrying msg, which reaches onFailure or onError.
                            if (envelope.getIntValue("code") != 1) {
                                throw new IOException(envelope.getString("msg"));
                            }
                            // SupportNonPublicField lets fastjson fill private fields of beans
                            // without setters, such as UpFileBean.
                            return JSON.parseObject(envelope.getString("data"), type, Feature.SupportNonPublicField);
                        };
                    }
                });
    }
}
