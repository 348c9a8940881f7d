// Stand-in for the NetEase IM SDK's message direction (Out: sent by the logged-in account).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
