/*
 * Holds the base address, the timeout in milliseconds used for both connect and read, and the
 * codes DataResponseBodyConverter compares with each response's code field. Codes 598 and 599 both
 * clear the stored token.
 */
package com.pellalio.baselib.http;

/**
 * 网络请求配置
 */
public class HttpConstants {
    //请求url
    public static final String BASE_URL = "http://api.service.example/v1/";
    public static final String API_VERSION = "v1/";
    //网络请求
    //超时
    public static final int DEFAULT_TIMEOUT = 5000;

    public static final int REQUEST_SUCCESS = 200;
    public static final int REQUEST_FAIL = 404;
    public static final int REQUEST_ERROR = 500;
    public static final int REQUEST_TOKEN_INVALID = 598;
    public static final int REQUEST_TOKEN_INVLID2 = 599;
}
