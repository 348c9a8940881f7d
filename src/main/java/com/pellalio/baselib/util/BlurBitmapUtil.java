/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur. blurBitmap scales the source to the
 * requested size and creates a destination bitmap. It runs the blur from an input allocation into
 * an output allocation and copies the result into the destination. It destroys every RenderScript
 * object before returning. The source image is only read.
 */
package com.pellalio.baselib.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 高斯模糊处理
 */
public class BlurBitmapUtil {
    private static BlurBitmapUtil sInstance = null;

    private BlurBitmapUtil() {
    }

    /**
     * Double-checked lazy singleton. The class holds no state, so the instance only carries the
     * method.
     */
    public static BlurBitmapUtil instance() {
        if (sInstance == null) {
            synchronized (BlurBitmapUtil.class) {
                if (sInstance == null)
                    sInstance = new BlurBitmapUtil();
            }
        }
        return sInstance;
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blurBitmap(Context context, Bitmap image, float radius,int width, int height) {
        Bitmap outputBitmap;
        // A smaller width and height mean fewer pixels to blur.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // Sized like the scaled input. Its pixels are overwritten later by copyTo.
        outputBitmap = Bitmap.createBitmap(inputBitmap);

        final RenderScript rs = RenderScript.create(context);
        // U8_4 means four 8-bit channels per pixel. The radius set below must be greater than 0
        // and no more than 25.
        final ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        final Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        final Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            theIntrinsic.setRadius(radius);
        }

        theIntrinsic.setInput(tmpIn);

        theIntrinsic.forEach(tmpOut);

        tmpOut.copyTo(outputBitmap);

        // A new RenderScript context is made on every call, so its allocations, script and context
        // are all freed before returning.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();

        return outputBitmap;
    }

}
