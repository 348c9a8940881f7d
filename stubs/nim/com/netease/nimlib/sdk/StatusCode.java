// Stand-in for the NetEase IM SDK's login status of the local in-memory IM.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINED
}
