/*
 * Lazily builds one shared OkHttpClient with 5000 ms connect and read timeouts, connection retry
 * and one application interceptor. The interceptor adds fixed and per-user headers to each
 * request. It logs the URL, the form fields of POST requests and the response text. It then
 * rebuilds the response, because reading the body for the log consumes it. The Authorization value
 * is read on every request, so a token change applies to the next call without rebuilding the
 * client.
 */
package com.pellalio.baselib.http;

import android.util.Log;

import com.pellalio.baselib.common.Constants;
import com.pellalio.baselib.common.UserConfig;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttpClient
 */
public class OkHttpHelper {
    private static final String TAG = "HttpResponse";
    private static OkHttpHelper instance = null;
    private OkHttpClient okHttpClient = null;


    private OkHttpHelper() {
    }


    /**
     * Double-checked lazy creation. The singleton only holds the client, which getOkHttpClient
     * builds on its first call.
     */
    public static OkHttpHelper getInstance() {
        if (instance == null) {
            synchronized (OkHttpHelper.class) {
                if (instance == null) {
                    instance = new OkHttpHelper();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Request newRequest = request.newBuilder()
                            .addHeader("JOKE", "YOUR_API_SECRET")
                            .addHeader("Authorization", UserConfig.getRequestToken())
                            .addHeader("Device", "android_"+Constants.DEVICE_ID)
                            .addHeader("Accept", "application/json")
                            .addHeader("android_version", "21")
                            .method(request.method(), request.body())
                            .build();

                    Response response = chain.proceed(newRequest);
                    MediaType contentType = response.body().contentType();
                    // string() reads and closes the original body, which is why the response is
                    // rebuilt at the end from this text.
                    String mess = response.body().string();
                    Log.d(TAG, "|\n| 地址：" + newRequest.url().toString());
                    if ("POST".equals(newRequest.method())) {
                        StringBuilder sb = new StringBuilder();
                        // Only form bodies are logged. Other POST bodies, such as JSON or
                        // multipart, are skipped.
                        if (newRequest.body() instanceof FormBody) {
                            FormBody body = (FormBody) newRequest.body();
                            int size = body != null ? body.size() : 0;
                            // Example: the fields type=1 and token=abc are logged as
                            // "type=1,token=***", which hides the token value.
                            for (int i = 0; i < size; i++) {
                                // 不在日志中输出token的值
                                sb.append(body.encodedName(i)).append("=")
                                        .append("token".equals(body.name(i)) ? "***" : body.encodedValue(i)).append(",");
                            }
                            // Removes the comma that follows the last pair.
                            sb.delete(sb.length() - 1, sb.length());
                            // Names and values were appended in their encoded form, so they are
                            // decoded here to make the log readable.
                            Log.d(TAG, "|\n| 参数:" + URLDecoder.decode(sb.toString(), "UTF-8"));
                        }
                    }
                    Log.d(TAG, "|\n| 结果:" + mess);
                    // A new body with the same content type and text lets the converters
                    // downstream still read the response.
                    return response.newBuilder().body(ResponseBody.create(contentType, mess)).build();
                }
            };
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(HttpConstants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(HttpConstants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(interceptor)
                    .build();
        }
        return okHttpClient;
    }

}
