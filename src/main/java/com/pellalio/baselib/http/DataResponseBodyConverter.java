/*
 * Retrofit converter that reads the whole body as text, parses it with Gson into the declared
 * type, and accepts it only when it is a BaseBean whose code equals REQUEST_SUCCESS. Any other
 * code becomes a RuntimeException that carries the server's api_msg, which DataCallback.onError
 * shows as toast text. Token-invalid codes also clear the stored token and may open the login
 * screen.
 */
package com.pellalio.baselib.http;

import android.content.Intent;

import com.pellalio.baselib.base.BaseApp;
import com.pellalio.baselib.base.BaseBean;
import com.pellalio.baselib.common.UserConfig;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 数据解析
 */
public class DataResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * Screen to start when the token is rejected. If it is null, no screen is opened.
     */
    public static Class<?> LOGIN_ACTIVITY;
    /**
     * While this is true, a rejected token is still cleared, but the login screen is not started.
     */
    public static boolean IS_SHOW_LOGIN = false;

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type type;

    DataResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so it is read once here and parsed from the string.
        String response = value.string();
        try {
            // Parsing goes through gson with the raw type, and the adapter field is not used.
            Object t = gson.fromJson(response, type);
            if (t == null) {
                throw new RuntimeException("Json解析错误");
            }
            if (!(t instanceof BaseBean)) {
                throw new RuntimeException("类型错误,需要继承BaseBean");
            }
            if (((BaseBean) t).getCode() != HttpConstants.REQUEST_SUCCESS) {
                switch (((BaseBean) t).getCode()) {
                    case HttpConstants.REQUEST_TOKEN_INVALID:
                    case HttpConstants.REQUEST_TOKEN_INVLID2:
                        UserConfig.setRequestToken("");
                        if (LOGIN_ACTIVITY != null && !IS_SHOW_LOGIN) {
                            Intent intent = new Intent(BaseApp.getContext(), LOGIN_ACTIVITY);
                            // NEW_TASK is needed because the activity is started from the
                            // application context, not from an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BaseApp.getContext().startActivity(intent);
                        }
                        break;
                }
                // Reached for every non-success code, including the token cases after their break,
                // so the caller always gets an error.
                throw new RuntimeException(((BaseBean) t).getApi_msg());
            }
            return (T) t;
        }finally {
            value.close();
        }
    }
}
