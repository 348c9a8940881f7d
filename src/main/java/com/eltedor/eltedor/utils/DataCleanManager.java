/*
 * Measures a file or directory tree in bytes and formats the total as KB, MB or GB with one
 * decimal. It can also delete everything under the app's internal cache directory while keeping
 * that directory. Both operations walk the tree recursively through listFiles.
 */
package com.eltedor.eltedor.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小的计算与清除
 */
public class DataCleanManager {

    /**
     * 目录（含子目录）的大小，格式如 0.0KB、1.2MB
     */
    public static String getCacheSize(File file) throws Exception {
        // A null or missing file counts as 0 bytes and formats as 0.0KB.
        return getFormatSize(getFolderSize(file));
    }

    /**
     * 清除本应用内部缓存 (/data/data/包名/cache) 中的内容
     */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null when the directory cannot be read, so such a directory adds 0.
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children are emptied first because File.delete removes only empty directories; a
            // failed delete is ignored.
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        // Anything under 1 MB prints in KB, so 512 bytes gives 0.5KB. 1536000 bytes is 1500 KB,
        // which is 1.46 MB and rounds to 1.5MB.
        if (kb < 1024) {
            return scale(kb) + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return scale(mb) + "MB";
        }
        return scale(mb / 1024) + "GB";
    }

    private static String scale(double value) {
        // new BigDecimal(double) keeps the double's exact binary value, which is then rounded half
        // up to one decimal.
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
