// Stand-in for the NetEase IM SDK's user info record kept by the IM.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
}
