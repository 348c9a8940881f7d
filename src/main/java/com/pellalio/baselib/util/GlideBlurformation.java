/*
 * Glide bitmap transformation that blurs each loaded image by passing it to BlurBitmapUtil with
 * the fixed value 20 and the requested output size.
 */
package com.pellalio.baselib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide 高斯模糊变换
 */
public class GlideBlurformation extends BitmapTransformation {
    private static final String ID = "com.pellalio.baselib.util.GlideBlurformation";
    private final Context context;

    public GlideBlurformation(Context context) {
        this.context = context;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool argument is not used; the result comes entirely from BlurBitmapUtil.
        return BlurBitmapUtil.instance().blurBitmap(context, toTransform, 20, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the constant ID goes into the disk cache key, so cached blurred images are keyed by
        // this ID alone, not by context or blur value.
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
