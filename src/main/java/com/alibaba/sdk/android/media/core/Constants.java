/*
 * Gathers fixed values in nested holder classes: size units, HTTP header names, error message
 * texts, numeric error codes, result status words, and image processing enums. None of it has
 * behaviour beyond the enums' getters, which return the value each constant was built with.
 * InitMediaTask draws its failure codes and messages from ErrorCode and Error, so the two stay
 * paired by usage rather than by structure.
 */
package com.alibaba.sdk.android.media.core;

import com.alibaba.sdk.android.media.utils.FileTypeEnum;

/**
 * 常量定义，包括HTTP常用常量(
 */
public final class Constants {

    /**
     * Binary units: KB is 1024 and MB is 1024 * 1024 = 1048576 bytes. Config multiplies these, for
     * example 4 * KB gives a 4096-byte buffer.
     */
    public static final int KB = 1024;
    public static final int MB = 1024 * KB;

    /**
     * HTTP
     */
    public static final class HTTP {

        /** 用户代理 */
        public static final String USER_AGENT = "User-Agent";
        /** 目标服务器主机 */
        public static final String TARGET_HOST = "Host";
        /** 内容长度 */
        public static final String CONTENT_LEN = "Content-Length";
        /** 内容类型 */
        public static final String CONTENT_TYPE = "Content-Type";
        /** 默认的内容类型 */
        public static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";
        /** 连接指令头 */
        public static final String CONN_DIRECTIVE = "Connection";
        /**
         * The value to pair with the CONN_DIRECTIVE header name when a connection should stay
         * open.
         */
        public static final String CONN_KEEP_ALIVE ="Keep-Alive";


    }

    /**
     * Error
     */
    public static final class Error {

        /**
         * Human-readable failure texts. InitMediaTask reports INIT_CONTEXT_WITH_NULL and
         * INIT_APPKEY_GET_NULL together with the matching ErrorCode values.
         */
        public static final String NOT_INIT = "upload must be init with UploadEngine before using";
        public static final String INIT_CONTEXT_WITH_NULL = " context can not be initialized with null";
        public static final String INIT_TOKEN_WITH_NULL = " tokenGenerator can not be initialized with null";
        public static final String INIT_APPKEY_GET_NULL = " get null appKey in security guard.";
        public static final String NETWORK = " network is not connected";
        public static final String UNKNOWN = " unknown error";

        public static final String TOKEN_EMPTY = " generateToken cannot be empty";

        public static final String BLANK_URI = "uri is blank";
        public static final String FILE_BLANK = "file is not exists or is not file or is empty";
        public static final String DATA_EMPTY = "data cannot be empty";

        public static final String LISTENER = "listener == null";
        public static final String NOT_TASK = " upload task cannot be found";
        public static final String RESUME_FAIL = " resumed upload fail";
        /**
         * Message for a rejected upload block-size option.
         */
        public static final String OPTIONS_BLOCKSIZE = " options blockSize cannot be <= 100 ";
        public static final String NAMESPACE_EMPTY = " namespace cannot be empty";
        /**
         * These two are compared against text from the server, not shown to users, so they must
         * match the server's wording exactly.
         */
        public static final String SERVER_TOKEN = "InvalidToken";
        public static final String SERVER_SID = "InvalidSid";

        public static final String RECOVERY_FAIL = "recovery upload failed";

    }

    /**
     * 错误码(
     */
    public static final class ErrorCode {

        /**
         * Numeric failure codes. InitMediaTask reports CONTEXT_NULL when no context is set,
         * APPKEY_NULL when the key lookup is blank, and INIT_FAILED for any other unexpected
         * throwable.
         */
        public static final int RESUME_FAIL = 10110;

        public static final int CONTEXT_NULL = 10201;
        public static final int APPKEY_NULL = 10202;
        public static final int INIT_FAILED = 10203;

        public static final int CANCEL_TASK = 20499;

    }

    /**
     * Info
     */
    public static final class Info {

        /**
         * Short status words describing how an operation ended.
         */
        public static final String SUCCESS = "success";
        public static final String FAIL = "failed";
        public static final String CANCEL = "cancel";
        public static final String PAUSE = "pause";
    }


    /**
     * 图片处理常量IMAGELOADER
     */
    public static final class ImageLoader {

        /**
         * Each font constant carries the name string returned by getFormat.
         */
        public enum FontType {
            ZHENHEI("wqy-zenhei"),
            MICROHEI("wqy-microhei"),
            SHUSONG("fangzhengshusong"),
            KAITI("fangzhengkaiti"),
            HEITI("fangzhengheiti"),
            FANGSONG("fangzhengfangsong"),
            DROIDSANSFALLBACK("droidsansfallback");

            private String format;

            FontType(String format) {
                this.format = format;
            }

            public String getFormat() {
                return format;
            }
        }

        /**
         * Ties each image format to its FileTypeEnum, so callers can go from a processing format
         * to the shared file type.
         */
        public enum ImageFormat {
            PNG(FileTypeEnum.TYPE_PNG),
            WEBP(FileTypeEnum.TYPE_WEBP),
            BMP(FileTypeEnum.TYPE_BMP),
            JPG(FileTypeEnum.TYPE_JPG);

            private FileTypeEnum typeEnum;

            private ImageFormat(FileTypeEnum format) {
                this.typeEnum = format;
            }

            public FileTypeEnum getFileTypeEnum() {
                return typeEnum;
            }
        }

    /**
     * 水印位置
     */
        public enum WatermarkPosition {
            /**
             * Positions are numbered 1 to 9 across a 3x3 grid, row by row from the top left: value
             * = row * 3 + column + 1. For example, CENTER_CENTER is row 1, column 1, giving 5, and
             * RIGHT_BOTTOM is 2 * 3 + 2 + 1 = 9.
             */
            LEFT_TOP(1),
            LEFT_CENTER(4),
            LEFT_BOTTOM(7),
            CENTER_TOP(2),
            CENTER_CENTER(5),
            CENTER_BOTTOM(8),
            RIGHT_TOP(3),
            RIGHT_CENTER(6),
            RIGHT_BOTTOM(9);;

            private int format;

            private WatermarkPosition(int format) {
                this.format = format;
            }

            public int getFormat() {
                return format;
            }
        }

}


        }
