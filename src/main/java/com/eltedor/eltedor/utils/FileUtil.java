/*
 * A lazily created singleton that saves a bitmap as a JPEG at quality 90 in an images folder. The
 * folder sits under the app's external cache, or under the internal cache when the external one is
 * unavailable. The caller gets the written File back, or null.
 */
package com.eltedor.eltedor.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.pellalio.baselib.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {
    private static FileUtil instance;

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized FileUtil getInstance() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }

    /**
     * 把图片以 JPEG 保存到应用缓存下的 images 目录，返回文件；图片为空或写入失败时返回 null
     */
    public File saveBitmap(String name, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Context context = BaseApp.getContext();
        // getExternalCacheDir returns null when shared storage is unavailable, hence the fallback
        // to the internal cache.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // An existing file with the same name is overwritten.
        File file = new File(dir, name + ".jpg");
        // try-with-resources closes the stream both on success and on IOException.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
