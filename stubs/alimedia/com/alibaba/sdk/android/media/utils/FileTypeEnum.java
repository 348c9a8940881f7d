// Stand-in for the Alibaba media SDK's FileTypeEnum: image file types.
package com.alibaba.sdk.android.media.utils;

public enum FileTypeEnum {
    TYPE_PNG, TYPE_WEBP, TYPE_BMP, TYPE_JPG
}
