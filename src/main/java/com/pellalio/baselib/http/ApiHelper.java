/*
 * Declares the HTTP endpoints as Retrofit methods that return RxJava Observables of response
 * beans. Paths that start with a slash resolve from the host root. The others are appended to the
 * base URL the Retrofit instance is built with.
 */
package com.pellalio.baselib.http;

import com.pellalio.baselib.base.BaseBean;
import com.pellalio.baselib.bean.DefaultStringBean;
import com.pellalio.baselib.bean.UploadBean;
import com.pellalio.baselib.bean.UserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 请求接口
 */
public interface ApiHelper {

    @GET("/v1/wantu/token")
    Observable<UploadBean> getWantuToken();

    @GET("wantu/token")
    Observable<DefaultStringBean> getQiniuToken();

    /**
     * Retrofit URL-encodes the type argument and puts it in place of {type}.
     */
    @GET("/v1/wantu/name/{type}")
    Observable<UploadBean> wantuUpdate(
            @Path("type") String type
    );

    @FormUrlEncoded
    @POST("users/oauth")
    Observable<UserInfoBean> login(
            @Field("type") int type,
            @Field("external_uid") String external_uid,
            @Field("external_name") String external_name,
            @Field("token") String token,
            @Field("other") String other,
            @Field("avatar") String avatar_128,
            @Field("gender") String gender
    );

    @POST("users/share")
    Observable<BaseBean> share();

}
