// Stand-in for the Alibaba media SDK's NetworkResponse: status code and body of one HTTP request.
package com.alibaba.sdk.android.media.utils;

public class NetworkResponse {
    private final int code;
    private final String body;

    public NetworkResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public String getStrBody() { return body; }

    public boolean isOk() { return code >= 200 && code < 300; }
}
