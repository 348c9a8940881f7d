/*
 * Lazily builds and caches the Retrofit objects used for network calls. Both use the OkHttp client
 * from OkHttpHelper, the RxJava2 call adapter and a base URL read from a system property. They
 * differ only in the response converter: the ApiHelper from getApiHelper parses through
 * DataConverterFactory, while getRetrofit2 uses plain Gson. The singleton is created with
 * double-checked locking.
 */
package com.pellalio.baselib.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例：getApiHelper 走服务器接口（检查 code），getRetrofit2 用普通 Gson 解析第三方接口
 */
public class RetrofitHelper {
    /**
     * 服务器地址的设置项（系统属性），未设置时用 HttpConstants.BASE_URL
     */
    public static final String BASE_URL_SETTING = "eltedor.base.url";
    private static RetrofitHelper instance;
    private ApiHelper apiHelper;
    private Retrofit retrofit2;

    private RetrofitHelper() {
    }

    public static RetrofitHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    public static String getBaseUrl() {
        // The property is read on each call, so changing it affects only Retrofit objects built
        // afterwards. Retrofit rejects a base URL whose path does not end in a slash, and
        // QiniuUploadUtil appends "upload" directly to this value.
        return System.getProperty(BASE_URL_SETTING, HttpConstants.BASE_URL);
    }

    /**
     * 服务器接口的 Retrofit（app 的 RetrofitHelper 也用它）
     */
    public static Retrofit createRetrofit() {
        // Builds a new Retrofit on every call; nothing here caches it.
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(OkHttpHelper.getInstance().getOkHttpClient())
                .addConverterFactory(DataConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public ApiHelper getApiHelper() {
        // Created on first use; later calls return the same proxy even if the base URL property
        // changes.
        if (apiHelper == null) {
            apiHelper = createRetrofit().create(ApiHelper.class);
        }
        return apiHelper;
    }

    public Retrofit getRetrofit2() {
        // Built once, with the stock Gson converter, so responses are not passed through the code
        // check that DataConverterFactory applies.
        if (retrofit2 == null) {
            retrofit2 = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(OkHttpHelper.getInstance().getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit2;
    }
}
