package com.eltedor.eltedor.wy.model;

public interface AVChatControllerCallback<T> {

    /**
     * 成功回调
     * @param data 返回数据
     */
    void onSuccess(T data);

    /**
     * @param code 失败对应类型码
     * @param errorMsg 错误信息
     */
    void onFailed(int code, String errorMsg);
}
