/*
 * Holds the SDK's tunable settings in public static fields: buffer and upload block sizes, HTTP
 * timeouts and retries, thread pool sizes and priorities, image size caps, and the upload host.
 * The fields are not final, so any code may change them at runtime, and readers such as
 * ServerTimeFactory see whatever value is current. Sizes are built from Constants.KB and
 * Constants.MB; for example, the default block size is 2 * 1048576 = 2097152 bytes.
 */
package com.alibaba.sdk.android.media.core;

/**
 * Config.
 */
public final class Config {

    /** 缓冲区大小 */
    public static int BUFFER_SIZE = 4 * Constants.KB;


    ///////////////////////////////////////////////////////////////////////////
    // HTTP
    ///////////////////////////////////////////////////////////////////////////
    /** 连接超时 */
    public static int HTTP_CONNECT_TIMEOUT = 10000;
    /** 读超时 */
    public static int HTTP_READ_TIMEOUT = 60000;
    /** 重试次数 */
    public static int HTTP_RETRY_COUNTS = 2;




    ///////////////////////////////////////////////////////////////////////////
    // ImageLoader
    ///////////////////////////////////////////////////////////////////////////
    /** 图片获取线程池 */
    public static int IMAGELOADER_POOL_SIZE = 3;
    /** 图片获取线程优先级 */
    public static int IMAGELOADER_THREAD_PRIORITY = Thread.NORM_PRIORITY;
    /** 图片最大宽度 */
    public static int IMAGELOADER_MAX_WIDTH = 720;
    /** 图片最大高度 */
    public static int IMAGELOADER_MAX_HEIGHT = 1280;


    ///////////////////////////////////////////////////////////////////////////
    // Upload
    ///////////////////////////////////////////////////////////////////////////
    /** 上传主机地址体 */
    public static String UPLOAD_HOST_ONLINE = "http://upload.media.aliyun.com";
    /**
     * Copied from UPLOAD_HOST_ONLINE once, when the class initialises. Changing UPLOAD_HOST_ONLINE
     * later does not move UPLOAD_HOST. ServerTimeFactory builds its time-sync URL by appending a
     * path to this value.
     */
    public static String UPLOAD_HOST = UPLOAD_HOST_ONLINE;
    /** appKey存储 */
    public static String UPLOAD_AK_TOP = "UPLOAD_AK_TOP";
    /** 上传线程池 */
    public static int UPLOAD_THREAD_POOL_SIZE = 3;
    /** 上传线程优先级 */
    public static int UPLOAD_THREAD_PRIORITY = Thread.NORM_PRIORITY;
    /** 上传块大小(2MB) */
    public static int UPLOAD_BLOCK_DEF_SIZE = 2 * Constants.MB;
    /** 上传最小块大小(100KB) */
    public static int UPLOAD_BLOCK_MIN_SIZE = 100 * Constants.KB;
    /** 上传最大块大小(5MB) */
    public static int UPLOAD_BLOCK_MAX_SIZE = 5 * Constants.MB;

    /**
     * Plain strings that identify the SDK build and platform. Nothing in this code reads them.
     */
    public static String SDK_VERSION = "4.2.2";
    public static String SDK_TYPE = "Android";
}
