/*
 * Serializable base for server responses, holding a status code and a message with plain getters
 * and setters and no checks of its own.
 */
package com.pellalio.baselib.base;

import java.io.Serializable;

/**
 * 接口返回的基类：code 为 200 时成功，否则 api_msg 为错误信息
 */
public class BaseBean implements Serializable {
    private int code;//状态码
    private String api_msg;//提示信息

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getApi_msg() {
        return api_msg;
    }

    public void setApi_msg(String api_msg) {
        this.api_msg = api_msg;
    }
}
