package com.pellalio.baselib.bean;

import java.io.Serializable;

/**
 * 注释：登记类型
 */

public enum LoginType implements Serializable{
    NULL,//未定义
    MOBILE,//手机号
    WECHAT,//微信
    QQ,//QQ
    SINA,//新浪微博
    EMAIL//邮箱

}
