/*
 * Process-wide holder for the app's API interface. getInstance creates the single instance with
 * double-checked locking. getApiHelper builds the ApiHelper proxy from the base library's Retrofit
 * on first use and reuses it afterwards.
 */
package com.eltedor.eltedor.helper;

import com.eltedor.eltedor.model.api.ApiHelper;

/**
 * app 接口的 Retrofit 单例，与 baselib 共用 OkHttpHelper、数据解析和服务器地址设置
 */
public class RetrofitHelper {
    private static RetrofitHelper instance;
    private ApiHelper apiHelper;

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

    public ApiHelper getApiHelper() {
        if (apiHelper == null) {
            apiHelper = com.pellalio.baselib.http.RetrofitHelper.createRetrofit().create(ApiHelper.class);
        }
        return apiHelper;
    }
}
