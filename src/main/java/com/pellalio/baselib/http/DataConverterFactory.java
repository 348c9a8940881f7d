/*
 * Retrofit converter factory for the app's own server. Each response body goes through
 * DataResponseBodyConverter, which is built from one shared Gson, the Gson adapter for the
 * declared return type, and the type itself. Request bodies are serialized by the stock Gson
 * converter over the same Gson instance. create() is the only way to get one.
 */
package com.pellalio.baselib.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 解析工厂：响应交给 DataResponseBodyConverter（检查 code），请求体同 Gson
 */
public class DataConverterFactory extends Converter.Factory {
    private final Gson gson;

    private DataConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static DataConverterFactory create() {
        return new DataConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns a converter for every type, so factories added after this one are never asked to
        // convert responses.
        return new DataResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)), type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
